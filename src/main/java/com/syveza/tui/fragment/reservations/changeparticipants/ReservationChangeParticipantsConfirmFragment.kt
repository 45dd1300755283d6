/*
 * Shows a confirmation screen for a reservation's participant changes and runs the payment flow
 * that may follow. The caller passes the change data in the arguments built by toBundle, and it is
 * handed to a view model shared with the hosting activity. The view model's status stream fills
 * the screen with one comparison view per changed attendant and a closing price view. Pressing
 * send asks the view model to continue. That can lead to payment method selection, then a change
 * request, then a PayU page, each step reached through startActivityForResult. Every ending closes
 * the activity with a result code.
 */
package com.syveza.tui.fragment.reservations.changeparticipants

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.activity.ChangeParticipantsPayuActivity
import com.syveza.tui.databinding.ReservationChangeBinding
import com.syveza.tui.modals.ConfirmDialog
import com.syveza.tui.model.reservationdetails.ParticipantsChangeDataModel
import com.syveza.tui.model.reservationdetails.ReservationAttendantChangeModel
import com.syveza.tui.ui.reservationdetails.manage.AttendantsUpdateConfirmView
import org.greenrobot.eventbus.Subscribe
import pl.valraren.app.components.common.extensions.getStringResource
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.components.reservation.ChangeParticipantsPriceView
import pl.valraren.app.ui.paymentdata.model.PaymentMethodModel
import pl.valraren.app.ui.reservationdetails.participants.MyTuiSelectPaymentMethodActivity
import pl.valraren.library.repositories.data.model.ChangeReservationDataResponse
import pl.valraren.library.repositories.data.model.PaymentInfoResource
import pl.valraren.library.repositories.data.model.PayuOrderCreateResponseData
import pl.valraren.library.design.progress.ProgressView
import pl.valraren.library.design.button.ArrowButton
import android.widget.TextView
import android.widget.LinearLayout

/**
 * Each of these properties looks the view up again on every access through requireView(), so it
 * throws if used before the view exists or after it is destroyed.
 */
private val ReservationChangeParticipantsConfirmFragment.progressView get() = requireView().findViewById<ProgressView>(R.id.progressView)
private val ReservationChangeParticipantsConfirmFragment.sendButton get() = requireView().findViewById<ArrowButton>(R.id.sendButton)
private val ReservationChangeParticipantsConfirmFragment.cancelButton get() = requireView().findViewById<ArrowButton>(R.id.cancelButton)
private val ReservationChangeParticipantsConfirmFragment.descriptionHeaderTextView get() = requireView().findViewById<TextView>(R.id.descriptionHeaderTextView)
private val ReservationChangeParticipantsConfirmFragment.changesContainer get() = requireView().findViewById<LinearLayout>(R.id.changesContainer)

class ReservationChangeParticipantsConfirmFragment : HiltBaseDataBindingFragment<ReservationChangeBinding>() {

    private lateinit var viewModel: ParticipantChangesViewModel

    override fun getLayoutId(): Int = R.layout.fragment_reservation_change_confirm
    private val screenTitleResId = R.string.reservation_change_confirm_appbar_label

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listeners are set before the view model is assigned. A click cannot arrive until
        // this method returns on the main thread, so the lateinit viewModel is ready by then.
        super.onViewCreated(view, savedInstanceState)
        setActivityTitle()
        setupClickListeners()
        initViewModel()
    }

    @Subscribe
    fun onEmpty(event: Event) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Any non-OK result is dropped, including a dismissed payment method picker, so the user
        // stays on this screen and can press send again.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_PAYU -> handlePaymentStatus(intent)
            REQUEST_CODE_PAYMENT_METHOD -> handlePaymentResult(intent)
        }
    }

    private fun handlePaymentResult(intent: Intent?) {
        // This throws if the picker returns without an intent or without the selected method.
        val parcelableExtra = requireNotNull(intent?.getParcelableExtra<PaymentInfoResource>("KEY_SELECTED_PAYMENT_METHOD"))
        viewModel.submitChangeRequest(parcelableExtra)
    }

    private fun handlePaymentStatus(data: Intent?) {
        // status 1 is a successful payment, anything else is reported as a failure
        when (requireNotNull(data?.extras?.getInt("KEY_PAYMENT_STATUS"))) {
            1 -> {
                finishWithResult(Activity.RESULT_OK)
            }
            else -> {
                finishWithResult(PAYMENT_RESULT_FAIL)
            }
        }
    }

    private fun finishWithResult(result: Int) {
        // When the fragment is detached this does nothing and no result is set.
        activity?.apply {
            setResult(result)
            finish()
        }
    }

    private fun initViewModel() {
        // The as? cast gives null when the argument is missing or of another type, and
        // requireNotNull then throws.
        val changeData = requireNotNull(
            arguments?.getParcelable<Parcelable>(CHANGES_MODEL_KEY) as? ParticipantsChangeDataModel
        )
        // The view model is scoped to the activity when one is attached, so other fragments of
        // that activity share its state. It falls back to the fragment only when detached.
        viewModel = ViewModelProvider(
            activity ?: this,
            viewModelFactory
        ).get(ParticipantChangesViewModel::class.java).apply {
            // This runs on every onViewCreated, so a recreated view posts the same changes again.
            postParticipantsChanges(changeData)
        }

        binding.lifecycleOwner = this
        viewModel.statusData.apply {
            observeLoading(this) {
                progressView.setProgressVisible(true)
            }
            observeSuccess(this) {
                initViews(it)
            }
            observeError(this) {
                progressView.setProgressVisible(false)
                // When the preview fails to load, send is disabled for good. A failed change
                // request below leaves it enabled so the user can retry.
                sendButton.isEnabled = false
                handleError(it)
            }
        }
        viewModel.paymentMethodEventProperty.apply {
            observe(this) {
                openPaymentMethodSelection(it)
            }
        }
        viewModel.changeReservationData.apply {
            observeLoading(this) {
                progressView.setProgressVisible(true)
            }
            // Each success is routed either to the PayU page or straight to finishing.
            observeSuccess(this, ::onChangeParticipantsSuccess)
            observeError(this) {
                progressView.setProgressVisible(false)
                handleError(it)
            }
        }
    }

    private fun initViews(changeConfirmUIModel: ConfirmUiModel) {
        // changesContainer is never cleared here, so every success that arrives appends another
        // full set of views. Attendant views come first and the price view is added last.
        context?.let { context ->
            progressView.setProgressVisible(false)
            descriptionHeaderTextView.show()
            setDescriptionHeader(changeConfirmUIModel.descriptionHeader)

            val changeConfirmModel = changeConfirmUIModel.changeConfirmModel
            addAttendantChanges(context, changeConfirmModel?.attendantChanges)
            changeConfirmUIModel.apply {
                addPriceView(context, price) {
                    // When priceDetails is null, tapping the tooltip does nothing.
                    priceDetails?.let { details ->
                        showPriceInfoDialog(details)
                    }
                }
            }
        }
    }

    private fun openPaymentMethodSelection(paymentMethods: PaymentMethodModel?) {
        // A null model from the event stream is ignored.
        paymentMethods ?: return
        context?.let {
            startActivityForResult(MyTuiSelectPaymentMethodActivity.createIntent(it, paymentMethods), REQUEST_CODE_PAYMENT_METHOD)
        }
    }

    private fun addPriceView(context: Context, price: Double?, priceInfoClick: () -> Unit) {
        ChangeParticipantsPriceView(context).also {
            it.setPrice(price)
            it.onTooltipClick = priceInfoClick
            changesContainer.addView(it)
        }
    }

    private fun addAttendantChanges(context: Context, changes: List<ReservationAttendantChangeModel>?) {
        // A null list adds nothing. Otherwise each change gets one view, with one comparison row
        // per changed parameter.
        changes?.forEach { changeModel ->
            AttendantsUpdateConfirmView(context).also { view ->
                view.setAttendantLabel(changeModel.attendantLabel)
                changeModel.paramsChanged.forEach { param ->
                    view.addComparisonRow(
                        param.label,
                        param.oldValue,
                        param.newValue
                    )
                }
                changesContainer.addView(view)
            }
        }
    }

    private fun setDescriptionHeader(descriptionHeader: String) {
        descriptionHeaderTextView.text = descriptionHeader
    }

    private fun setupClickListeners() {
        sendButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
        cancelButton.setOnClickListener {
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    private fun onChangeParticipantsSuccess(changeResponse: ChangeReservationDataResponse) {
        progressView.setProgressVisible(false)
        // For example, a response whose order holds transaction data with a redirectUri opens the
        // PayU activity. A response without an order, or without transaction data, finishes with
        // RESULT_OK.
        if (hasPayuTransaction(changeResponse.payuOrderCreateResponseData)) {
            openPayuActivity(changeResponse.payuOrderCreateResponseData?.payuTransactionInformationData?.redirectUri)
        } else {
            finishWithResult(Activity.RESULT_OK)
        }
    }

    private fun openPayuActivity(redirectUrl: String?) {
        // If redirectUri is null, nothing opens. Progress is already hidden, so the screen stays
        // open and the change is submitted but unpaid.
        context?.let { context ->
            redirectUrl?.let { url ->
                startActivityForResult(ChangeParticipantsPayuActivity.createIntent(context, url), REQUEST_CODE_PAYU)
            }
        }
    }

    // Both levels must be non-null, but the redirectUri inside may still be null.
    private fun hasPayuTransaction(payuOrderCreateResponseData: PayuOrderCreateResponseData?): Boolean =
        payuOrderCreateResponseData != null && payuOrderCreateResponseData.payuTransactionInformationData != null

    private fun setActivityTitle() {
        // RESULT_CANCELED is set as the default, so leaving the screen by back reports a cancel
        // unless a later finishWithResult replaces it. With a null activity or another activity
        // type, neither the title nor the default result is set.
        activity.apply {
            if (this is ActivityWithFragment) {
                setToolbarTitle(screenTitleResId)
                setResult(Activity.RESULT_CANCELED)
            }
        }
    }

    private fun showPriceInfoDialog(content: String) {
        // The tag is used when showing the dialog through the child fragment manager.
        ConfirmDialog.create(getStringResource(R.string.price_details), content)
            .show(childFragmentManager, TAG_PRICE_INFO_DIALOG)
    }

    companion object {
        private const val REQUEST_CODE_PAYMENT_METHOD = 6200
        private const val REQUEST_CODE_PAYU = 6100
        private const val PAYMENT_RESULT_FAIL = 1
        private const val CHANGES_MODEL_KEY = "KEY_RESERVATION_CHANGE_CONFIRM_MODEL"
        private const val TAG_PRICE_INFO_DIALOG = "TAG_PRICE_INFO_DIALOG"

        /**
         * This writes the same key that initViewModel reads, and the model must be a
         * ParticipantsChangeDataModel for that read to succeed.
         */
        fun toBundle(model: ParticipantsChangeDataModel): Bundle = Bundle().apply {
            putParcelable(CHANGES_MODEL_KEY, model)
        }
    }
}
