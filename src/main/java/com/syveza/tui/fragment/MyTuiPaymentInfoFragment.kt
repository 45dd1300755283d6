/*
 * Shows a reservation's payment schedule: one row per payment, a pay button for each unpaid
 * payment that has a link, and bank transfer details unless every payment is paid. When the view
 * is created it reads the reservation number and status source from its arguments, sets the
 * toolbar title, and fetches a StatusListViewModel, handing it those two values. Each reservation
 * emission clears and rebuilds both containers, then calls onReservationDisplayed on the view
 * model. The arguments bundle comes from createArguments, which uses the same keys that
 * readArguments reads.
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.PaymentInfoBinding
import com.syveza.tui.model.BankTransferDetailsViewModel
import com.syveza.tui.model.mytuidashboard.PaymentRowViewModel
import com.syveza.tui.model.mytuidashboard.PaymentStatus
import com.syveza.tui.model.reservationlist.StatusFieldType
import com.syveza.tui.model.reservationlist.StatusInfo
import com.syveza.tui.ui.dashboard.PaymentRowView
import com.syveza.tui.ui.reservationlist.ReservationListModel
import com.syveza.tui.utils.ListUtils
import com.syveza.tui.utils.ViewUtils
import org.jetbrains.anko.dimen
import org.joda.time.DateTime
import pl.valraren.app.base.BaseBindingFragment
import pl.valraren.app.base.StatusListViewModel
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.model.Cache
import pl.valraren.library.design.button.ArrowButton
import com.syveza.tui.ui.dashboard.BankTransferDetailsView
import android.widget.TextView

/**
 * Each accessor calls findViewById through requireView on every read, so it works only while the
 * fragment has a view; otherwise requireView throws.
 */
private val MyTuiPaymentInfoFragment.bankTransferDetailsView get() = requireView().findViewById<BankTransferDetailsView>(R.id.bankTransferDetailsView)
private val MyTuiPaymentInfoFragment.electronicPaymentTitle get() = requireView().findViewById<TextView>(R.id.electronicPaymentTitle)
private val MyTuiPaymentInfoFragment.paymentButtonsContainer get() = requireView().findViewById<LinearLayout>(R.id.paymentButtonsContainer)
private val MyTuiPaymentInfoFragment.paymentRowsContainer get() = requireView().findViewById<LinearLayout>(R.id.paymentRowsContainer)

class MyTuiPaymentInfoFragment : BaseBindingFragment<PaymentInfoBinding>() {

    override fun layoutId(): Int {
        return R.layout.fragment_payment_information
    }

    private lateinit var viewModel: StatusListViewModel
    private lateinit var reservationNo: String
    // Unlike reservationNo this has no fallback: a missing KEY_SOURCE makes the cast in
    // readArguments throw.
    private lateinit var statusSource: StatusListViewModel.StatusSource

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    // readArguments must run before initViewModel, which reads the lateinit fields it sets; in the
    // reverse order Kotlin throws UninitializedPropertyAccessException.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        setToolbarTitle()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    // Only an ActivityWithFragment host gets the title; any other host keeps its own.
    private fun setToolbarTitle() {
        val it = activity
        if (it is ActivityWithFragment) {
            it.setScreenTitle(getString(R.string.payment))
        }
    }

    // Uses the device clock at bind time, so the result stays fixed until the next emission
    // rebuilds the rows.
    private fun isPaymentOverdue(userDate: DateTime): Boolean {
        // Overdue once the current time is past the row's payment date.
        return DateTime.now().isAfter(userDate)
    }

    // populatePaymentRows passes the list's last index as maxPosition.
    private fun isLastPosition(adapterPosition: Int, maxPosition: Int): Boolean {
        return (maxPosition == adapterPosition)
    }

    // Throws when the fragment has no arguments; a missing reservation number becomes an empty
    // string instead.
    private fun readArguments() {
        val arguments = arguments
        arguments?.let {
            reservationNo = it.getString("KEY_RESERVATION_NUMBER") ?: emptyString()
            statusSource = it.getSerializable("KEY_SOURCE") as StatusListViewModel.StatusSource
        } ?: throw IllegalStateException("Arguments object is null")
    }

    private fun createPaymentRowView(paymentRowViewModel: PaymentRowViewModel, amountText: String?): PaymentRowView? {
        val context: Context? = context
        var paymentRowView: PaymentRowView? = null
        context?.let {
            paymentRowView = PaymentRowView(it)
            paymentRowView?.bind(paymentRowViewModel, amountText)
            val layoutParams = paymentRowView?.layoutParams

            // Copies the row's current layout params and adds a default_padding bottom margin as
            // the gap between rows.
            val lp = LinearLayout.LayoutParams(layoutParams)
            lp.setMargins(0, 0, 0, requireActivity().dimen(R.dimen.default_padding))
            paymentRowView?.layoutParams = lp
        }
        // Null only when the fragment has no context.
        return paymentRowView
    }

    // The button is full width, h_default_arrow_btn tall, with default_padding margins on the
    // left, right and bottom; its text follows the payment status, and clicks go to
    // PaymentClickListener along with this fragment and the row model.
    private fun createPaymentButton(paymentRowViewModel: PaymentRowViewModel): ArrowButton? {
        val context: Context? = context
        var btnPay: ArrowButton? = null
        context?.let {
            btnPay = ArrowButton(it)

            btnPay?.setText(getPaymentStatusText(paymentRowViewModel.paymentStatus))
            val height = btnPay!!.resources.getDimension(R.dimen.h_default_arrow_btn).toInt()

            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            val p = requireActivity().dimen(R.dimen.default_padding)
            lp.setMargins(p, 0, p, p)
            btnPay?.layoutParams = lp
            btnPay?.gravity = Gravity.CENTER
            btnPay?.setTextColor(ContextCompat.getColor(it, android.R.color.white))
            btnPay?.setTextSize(R.dimen.text_small_size)
            btnPay?.setOnClickListener(PaymentClickListener(it, this, paymentRowViewModel))
        }
        return btnPay
    }

    @StringRes
    private fun getPaymentStatusText(paymentStatus: PaymentStatus): Int {
        // The when has no else, so adding a PaymentStatus value will not compile until it is
        // mapped here.
        return when (paymentStatus) {
            PaymentStatus.FULL_PAYMENT -> R.string.pay_full_amount
            PaymentStatus.ADVANCE -> R.string.pay_advance_amount
            PaymentStatus.SURCHARGE -> R.string.pay_surcharge_amount
        }
    }

    // An overdue row always shows amount_not_payed_on_time, whatever its position. Otherwise only
    // the last row keeps the status label. Example: three rows with none overdue and label L give
    // "", "" and L.
    private fun resolveAmountText(
        currentPosition: Int,
        maxPosition: Int,
        latestPaymentStatus: String?,
        userDate: DateTime
    ): String? {
        // set a label in case of payment being overdue
        var amountText = latestPaymentStatus
        if (isPaymentOverdue(userDate)) {
            amountText = context!!.getString(R.string.amount_not_payed_on_time)
        } else if (!isLastPosition(currentPosition, maxPosition)) {
            // status should be visible only for the last payment
            amountText = emptyString()
        }
        return amountText
    }

    // An empty list yields true, so a reservation with no payment rows hides the bank transfer
    // section.
    private fun allPaid(paymentRowViewModelList: List<PaymentRowViewModel>): Boolean {
        var allPaid = true
        paymentRowViewModelList.forEach { viewModel ->
            if (!viewModel.isPaid) {
                allPaid = false
            }
        }
        return allPaid
    }

    // This runs after populatePaymentButtons and so overrides the title visibility it set; with
    // every row paid, no buttons were added anyway.
    private fun hideBankTransferSection() {
        val view = bankTransferDetailsView
        ViewUtils.hide(view)
        val paymentTitle = electronicPaymentTitle
        ViewUtils.hide(paymentTitle)
    }

    private fun bindBankTransfer(bankTransferDetailsViewModel: BankTransferDetailsViewModel?) {
        // A null model leaves the bank transfer view unchanged and visible.
        bankTransferDetailsViewModel?.let {
            val view = bankTransferDetailsView
            view.setModel(it)
        }
    }

    private fun populatePaymentButtons(paymentRowViewModelList: List<PaymentRowViewModel>) {
        val wrapPaymentButtons = paymentButtonsContainer
        // Clearing first stops each new emission from stacking duplicate buttons.
        wrapPaymentButtons.removeAllViews()
        for (paymentRowViewModel in paymentRowViewModelList) {
            if (!paymentRowViewModel.isPaid) {
                if (paymentRowViewModel.link.isNotEmpty()) {
                    wrapPaymentButtons.addView(createPaymentButton(paymentRowViewModel))
                }
            }
        }
        val paymentTitle = electronicPaymentTitle
        // The title shows only if at least one unpaid row with a non-empty link produced a button.
        ViewUtils.setVisible(paymentTitle, wrapPaymentButtons.childCount > 0)
    }

    private fun populatePaymentRows(paymentRowViewModelList: List<PaymentRowViewModel>, statusValue: String?) {
        val wrapPaymentRows = paymentRowsContainer
        wrapPaymentRows.removeAllViews()

        // The last index decides which row may show the status label.
        val maxPosition = ListUtils.lastIndex(paymentRowViewModelList)
        paymentRowViewModelList.forEachIndexed { index, paymentRowViewModel ->
            // Resolve amount text based on "isPaymentOverdue" or "isLastPosition"
            val amountText = resolveAmountText(
                    index, maxPosition, statusValue, paymentRowViewModel.paymentDate)
            val rowView = createPaymentRowView(paymentRowViewModel, amountText)
            wrapPaymentRows.addView(rowView)
        }
    }

    private fun bindReservation(reservation: ReservationListModel) {
        val paymentRowViewModelList = ArrayList<PaymentRowViewModel>(reservation.paymentRows())
        // This is null when the reservation has no PAYMENT status field, and then no row gets a
        // status label.
        val paymentLikeStatusInfo = reservation.statusFields()[StatusFieldType.PAYMENT] as StatusInfo?

        populatePaymentRows(paymentRowViewModelList, paymentLikeStatusInfo?.label)
        populatePaymentButtons(paymentRowViewModelList)

        // Rows and buttons are built first; the bank section is shown or hidden last.
        if (allPaid(paymentRowViewModelList)) {
            hideBankTransferSection()
        } else {
            bindBankTransfer(reservation.bankTransferDetails())
        }
    }

    private fun initViewModel() {
        val activity = activity
        // With a FragmentActivity host the view model is scoped to the activity and outlives this
        // fragment. Reservation number and source are set again each time the view is created.
        viewModel = if (activity is FragmentActivity) {
            ViewModelProvider(activity, viewModelFactory())
        } else {
            ViewModelProvider(this, viewModelFactory())
        }.get(StatusListViewModel::class.java)

        viewModel.setReservationNo(reservationNo)
        viewModel.setStatusSource(statusSource)

        val binding = binding()
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        observe(viewModel.reservationData()) { cache: Cache<ReservationListModel> ->
            bindReservation(cache.data)
            // This is called only after the rows, buttons and bank section have been rebuilt.
            viewModel.onReservationDisplayed()
        }
    }

    // These keys must match the strings readArguments reads; a mismatch gives an empty reservation
    // number or a failed cast.
    companion object FragmentArgs {
        fun createArguments(reservation: ReservationListModel, source: StatusListViewModel.StatusSource): Bundle {
            val bundle = Bundle()
            bundle.putString("KEY_RESERVATION_NUMBER", reservation.reservationNumber())
            bundle.putSerializable("KEY_SOURCE", source)
            return bundle
        }
    }
}
