/*
 * Shows a reservation's payment status. It reads the reservation number and status source from the
 * arguments, then sets up a StatusListViewModel, scoped to the activity when one is available. On
 * each successful model it rebuilds one row per payment segment and one pay-link button per
 * unpaid, linked segment. After that it either hides the bank transfer views, when every segment
 * is paid, or binds the bank transfer details. The window is marked secure only while the fragment
 * is attached.
 */
package com.syveza.tui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.BankTransferStatusBinding
import com.syveza.tui.extensions.setGone
import com.syveza.tui.utils.UiUtils.setVisible
import com.syveza.tui.model.BankTransferDetailsViewModel
import com.syveza.tui.model.mytuidashboard.PaymentRowViewModel
import com.syveza.tui.model.mytuidashboard.PaymentStatus
import com.syveza.tui.model.reservationlist.StatusFieldType
import com.syveza.tui.model.reservationlist.StatusInfo
import com.syveza.tui.ui.dashboard.PaymentRowView
import com.syveza.tui.ui.reservationlist.MainReservationButtonsListViewModel
import com.syveza.tui.utils.LinkOpener
import com.syveza.tui.utils.OfferUtils
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.dimen
import org.joda.time.DateTime
import pl.valraren.app.base.StatusListViewModel
import pl.valraren.app.base.StatusListViewModel.StatusSource
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.design.button.ArrowButton

// binding names this file reads for the generated binding's fields
private val BankTransferStatusBinding.bankTransferDetailsView get() = bankTransferDetails
private val BankTransferStatusBinding.electronicPaymentTitle get() = textView
private val BankTransferStatusBinding.secondContainer get() = bankTransferDetailsContainer
private val BankTransferStatusBinding.thirdContainer get() = linearLayout

@AndroidEntryPoint
class PaymentStatusFragment : Hilt_PaymentStatusFragment() {

    /**
     * These three lateinit fields are filled by readArguments and read by initViewModel, so
     * reading them before readArguments runs throws.
     */
    private lateinit var reservationNo: String
    private lateinit var viewModel: StatusListViewModel
    private lateinit var statusSource: StatusSource

    companion object Factory {
        private const val KEY_RESERVATION_NUMBER = "KEY_RESERVATION_NUMBER"
        private const val KEY_SOURCE = "KEY_SOURCE"

        fun createArguments(model: MainReservationButtonsListViewModel, source: StatusSource): Bundle {
            return Bundle().also {
                it.putString(KEY_RESERVATION_NUMBER, model.reservation)
                it.putSerializable(KEY_SOURCE, source)
            }
        }
    }

    override fun getLayoutId() = AppResources.layout.fragment_payment_success_result

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The secure marking set here is removed in onDetach, so it covers exactly the attached
        // lifetime.
        markWindowAsSecure()
    }

    override fun onDetach() {
        removeSecureFlag()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before initViewModel, which reads reservationNo and statusSource.
        readArguments()
        setUpToolbar()
        initViewModel()
    }

   private fun setUpToolbar() {
        (activity as? ActivityWithFragment)?.setToolbarTitle(getString(AppResources.string.paymentsToolbarTitle))
    }

    private fun readArguments() {
        // Missing arguments fail fast. A missing reservation number falls back to the empty
        // string, but a missing source makes the cast below throw.
        val args = arguments ?: throw IllegalStateException("Arguments object is null")
        reservationNo = args.getString(KEY_RESERVATION_NUMBER, emptyString())
        statusSource = args.getSerializable(KEY_SOURCE) as StatusListViewModel.StatusSource
    }

    private fun initViewModel() {
        // The activity scope lets other fragments in the same activity share this view model
        // instance. The fragment scope is used only when no activity is attached.
        viewModel = (activity?.let {
            ViewModelProvider(it, viewModelFactory).get(StatusListViewModel::class.java)
        } ?: ViewModelProvider(this, viewModelFactory).get(StatusListViewModel::class.java))
            .apply {
                // The reservation number is assigned before init so that init(statusSource) can
                // see it.
                reservationNumber = this@PaymentStatusFragment.reservationNo
                init(statusSource)
            }

        binding.apply {
            val fragment = this@PaymentStatusFragment
            viewModel = fragment.viewModel
            lifecycleOwner = fragment
        }
        // On each success the views are rebuilt first, and only then is triggerConnectedInfo
        // called.
        viewModel.model.observeNullResourceSuccess {
            handleStatusModel(it.data)
            viewModel.triggerConnectedInfo()
        }
    }

    private fun handleStatusModel(mainReservationButtonsListViewModel: MainReservationButtonsListViewModel) {
        // One ArrayList snapshot is shared by the row, button and all-paid steps, so all three see
        // the same segments.
        val paymentSegments = ArrayList(mainReservationButtonsListViewModel.paymentSegments)
        // A missing PAYMENT entry gives a null label, so the next unpaid row shows no extra text.
        val extra = mainReservationButtonsListViewModel.statusMap[StatusFieldType.PAYMENT] as StatusInfo?
        addPaymentRows(paymentSegments, extra?.label)
        addPaymentButtons(paymentSegments)

        // all returns true for an empty list, so a reservation with no segments also hides the
        // bank transfer and title views.
        if (allPaid(paymentSegments)) {
            hidePaymentViews()
        } else {
            bindBankTransferDetails(mainReservationButtonsListViewModel.bankTransferDetails)
        }
    }

    private fun allPaid(paymentSegments: List<PaymentRowViewModel>) = paymentSegments.all { it.isPaid }

    private fun bindBankTransferDetails(model: BankTransferDetailsViewModel?) {
        // A null model leaves the bank transfer view as it was.
        model?.let {
            binding.bankTransferDetailsView.setModel(it)
        }
    }

    private fun addPaymentButtons(paymentSegments: List<PaymentRowViewModel>) {
        binding.secondContainer.apply {
            // Clearing first keeps repeated model emissions from stacking duplicate buttons.
            removeAllViews()
            paymentSegments.forEach { addPaymentButtonIfNeeded(it) }
            // The electronic payment title shows only when at least one button was added.
            setVisible(binding.electronicPaymentTitle, childCount > 0)
        }
    }

    private fun addPaymentButtonIfNeeded(it: PaymentRowViewModel) {
        // Paid segments and segments without a link get no button.
        if (it.isPaid || it.link.isEmpty()) return
        binding.secondContainer.addView(createPaymentButton(it))
    }

    private fun addPaymentRows(paymentSegments: List<PaymentRowViewModel>, latestPaymentStatusInfo: String?) {
        binding.thirdContainer.apply {
            removeAllViews()
            // Each row's index is compared with this position, so at most one row receives the
            // status label.
            val latestPaymentPosition = OfferUtils.indexOfNextUnpaidPayment(paymentSegments)
            paymentSegments.forEachIndexed { index, it ->
                addView(createPaymentRowView(it, resolveStatusInfo(index, latestPaymentPosition, latestPaymentStatusInfo, it.paymentDate)))
            }
        }
    }

    private fun resolveStatusInfo(
        position: Int, latestPaymentPosition: Int, latestPaymentStatusInfo: String?, paymentDate: DateTime
    ) = when {
        isPastDue(paymentDate) -> requireContext().getString(AppResources.string.paymentOverdue)
        isLatestPosition(position, latestPaymentPosition) -> latestPaymentStatusInfo
        else -> emptyString()
    }

    /**
     * This compares against the current instant, so any time after paymentDate counts as overdue.
     */
    private fun isPastDue(paymentDate: DateTime) = DateTime.now().isAfter(paymentDate)

    private fun isLatestPosition(position: Int, latestPaymentPosition: Int) = latestPaymentPosition == position

    private fun hidePaymentViews() {
        binding.bankTransferDetailsView.setGone()
        binding.electronicPaymentTitle.setGone()
    }

    /**
     * Returns null when the fragment has no context.
     */
    private fun createPaymentRowView(model: PaymentRowViewModel, statusInfo: String?) =
        context?.let { context ->
            PaymentRowView(context).apply {
                setModel(model, statusInfo)
                val params = LinearLayout.LayoutParams(layoutParams)
                val itemMargin = requireActivity().dimen(pl.valraren.library.design.R.dimen.default_padding)
                // A bottom margin of the default padding separates the stacked rows.
                params.setMargins(0, 0, 0, itemMargin)
                layoutParams = params
            }
        }

    private fun createPaymentButton(model: PaymentRowViewModel) =
        context?.let { context ->
            ArrowButton(context).apply {
                setText(getPaymentStatusText(model.paymentStatus))
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimension(pl.valraren.app.components.R.dimen.h_default_arrow_btn).toInt()
                ).apply {
                    val itemMargin = requireActivity().dimen(pl.valraren.library.design.R.dimen.default_padding)
                    setMargins(itemMargin, 0, itemMargin, itemMargin)
                }
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, android.R.color.white))
                setTextSize(AppResources.dimen.paymentButtonTextSize)
                setOnClickListener { LinkOpener.openLink(context, model.link) }
            }
        }

    @StringRes
    private fun getPaymentStatusText(paymentStatus: PaymentStatus) = when (paymentStatus) {
        PaymentStatus.FULL_PAYMENT -> AppResources.string.fullPaymentButton
        PaymentStatus.ADVANCE -> AppResources.string.advancePaymentButton
        PaymentStatus.SURCHARGE -> AppResources.string.surchargePaymentButton
    }


}
