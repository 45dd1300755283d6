/*
 * Shows a price summary and a payment method form for a reservation upsell, then places the order
 * through the view model. The reservation number and both models come from the arguments set by
 * newInstance and are read in onViewCreated. The placeOrder observer is wired before the views are
 * built. The summary's proceed button validates the form and calls vm.placeOrder, and the observed
 * result either hands a redirect URI to the host activity or shows an error. Progress,
 * notifications, navigation and finishing all go through the host activity and do nothing when it
 * is not a ReservationUpsellsPaymentActivity.
 */
package pl.valraren.app.ui.reservationupsells

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ReservationUpsellsPaymentBinding
import com.syveza.tui.events.NotificationEvent
import com.syveza.tui.ui.payment.SingleFormContainer
import dagger.hilt.android.AndroidEntryPoint
import app.modes.CloseReason
import app.modes.NoticeLevel
import pl.valraren.app.components.R
import pl.valraren.app.components.forms.FormListener
import pl.valraren.app.components.model.upsells.ReservationUpsellsSummary
import pl.valraren.app.components.reservation.MyTuiCartSummaryView
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Success
import pl.valraren.app.ui.paymentdata.model.PaymentMethodModel
import pl.valraren.app.ui.paymentdata.view.PaymentMethodView
import pl.valraren.library.repositories.data.exception.InvalidSessionIdException
import pl.valraren.library.repositories.data.model.PaymentInfoResource
import java.net.ConnectException

@AndroidEntryPoint
class ReservationUpsellsPaymentFragment : Hilt_ReservationUpsellsPaymentFragment<ReservationUpsellsPaymentBinding>() {

    private val vm: ReservationUpsellsPaymentViewModel by viewModels()

    private lateinit var reservationNumber: String
    private lateinit var summaryModel: ReservationUpsellsSummary
    private lateinit var paymentModel: PaymentMethodModel
    /**
     * Assigned in initViews. Both the value listener and proceedWithPayment read it, so neither
     * may run before initViews.
     */
    private lateinit var paymentForm: SingleFormContainer<PaymentMethodView, PaymentInfoResource>

    /**
     * Holds the latest value from the form listener and stays null until the form reports one. In
     * that case placeOrder receives null for both mode and bank.
     */
    private var selectedPaymentMode: PaymentInfoResource? = null

    override fun getLayoutId() = AppResources.layout.fragment_reservation_upsell_payment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertions require the fragment to be created through newInstance. A
        // missing argument throws as soon as the view is created.
        reservationNumber = requireArguments().getString(KEY_RESERVATION_NUMBER)!!
        summaryModel = requireArguments().getParcelable(KEY_UPSELLS_SUMMARY)!!
        paymentModel = requireArguments().getParcelable(KEY_UPSELLS_PAYMENT_MODEL)!!

        initViewModel()
        initViews()
    }

    private fun initViewModel() {
        binding.lifecycleOwner = this
        binding.viewModel = vm

        // Loading shows progress, and both terminal states hide it before acting, so the spinner
        // never outlives a finished request.
        observeNonNull(vm.placeOrder) { result ->
            when (result) {
                is Success -> {
                    hideProgress()
                    // The success payload must carry PayU transaction data with a redirect URI.
                    // The host activity then opens that URI.
                    navigateToPayment(result.data.payuTransactionInformationData?.redirectUri!!)
                }
                is Loading -> showProgress()
                is ErrorLoading -> {
                    hideProgress()
                    onPaymentError(result.throwable)
                }
            }
        }
    }

    private fun initViews() {
        // Clearing the container keeps exactly one summary view if the view is built again.
        binding.firstLayout.removeAllViews()
        binding.firstLayout.addView(MyTuiCartSummaryView(requireActivity()).also { summaryView ->
            summaryView.setPrice(summaryModel.price)
            summaryView.setOnProceedClickListener { proceedWithPayment() }
            summaryView.setOnTooltipClickListener { showSummaryDialog() }
        })

        binding.secondLayout.addView(
            SingleFormContainer<PaymentMethodView, PaymentInfoResource>(
                PaymentMethodView(requireActivity(), paymentModel, 0).apply {
                    setNotifyText(R.string.upsell_payment_notification)
                }
            ).also { formContainer ->
                formContainer.setValueListener(object : FormListener<PaymentInfoResource> {
                    // Remembers the chosen value and looks up the method whose identifier equals
                    // its paymentMode. Only when that method exists and has a PayU data
                    // confirmation is the form's agreement replaced. Otherwise the previous
                    // agreement stays.
                    override fun onFormValueChanged(newValue: PaymentInfoResource) {
                        selectedPaymentMode = newValue
                        val paymentMethod = paymentModel.methodModes
                            .firstOrNull { it.identifier == newValue.paymentMode }
                        paymentMethod?.payuDataConfirmation?.also { payuDataConfirmation ->
                            paymentForm.setAgreement(payuDataConfirmation)
                        }
                    }
                })
            }.also { singleFormContainer: SingleFormContainer<PaymentMethodView, PaymentInfoResource> ->
                paymentForm = singleFormContainer
            }
        )
    }

    private fun proceedWithPayment() {
        // The order is placed only for a valid form, using the mode and bank from the last
        // reported selection.
        if (paymentForm.validateForm()) {
            vm.placeOrder(
                reservationNumber,
                selectedPaymentMode?.paymentMode,
                selectedPaymentMode?.bank
            )
        } else {
            // scroll to the first invalid field of the payment form
            binding.scrollView.postDelayed({
                // Runs 100 ms after posting on the scroll view. It scrolls to the form's top plus
                // the error offset; for example, a form at y 800 with an error at 120 scrolls to
                // 920.
                binding.scrollView.smoothScrollTo(0, paymentForm.y.toInt() + paymentForm.getErrorPosition())
            }, 100)
        }
    }

    private fun navigateToPayment(url: String) {
        paymentActivity?.navigateToPayment(url)
    }

    private fun onPaymentError(throwable: Throwable) {
        // An InvalidSessionIdException is checked first and leads to the dialog. Otherwise a
        // ConnectException selects the connection texts and any other error the general ones,
        // shown as a critical, UI-blocking notification.
        val isConnectionError = throwable is ConnectException
        if (throwable is InvalidSessionIdException)
            showProcessContinuedOnAnotherDevice()
        else {
            showNotification(
                NotificationEvent(
                    NoticeLevel.CRITICAL,
                    CloseReason.UI_BLOCK,
                    getString(if (isConnectionError) AppResources.string.connection_error_title else AppResources.string.general_error_title),
                    getString(if (isConnectionError) AppResources.string.connection_error_message else AppResources.string.general_error_message)
                )
            )
        }
    }

    private fun showNotification(event: NotificationEvent) {
        paymentActivity?.showNotification(event)
    }

    private fun showSummaryDialog() {
        SimplePriceSummaryDialog.newInstance(
            SimplePriceSummaryDialog.PriceSummaryModel.from(
                requireContext(),
                summaryModel
            )
        ).show(childFragmentManager, "ReservationUpsellsSummaryDialog")
    }

    private fun showProgress() {
        paymentActivity?.showProgress()
    }

    private fun hideProgress() {
        paymentActivity?.hideProgress()
    }

    private fun showProcessContinuedOnAnotherDevice() {
        // Each dialog button ends the flow through handleInvalidSession, which differs only in the
        // result code.
        ReservationUpsellsInvalidSessionDialog(requireContext()).apply {
            show()
            setContinueClickedListener { _, _ -> handleInvalidSession(abortProcess = false) }
            setAbortClickedListener { _, _ -> handleInvalidSession(abortProcess = true) }
        }
    }

    private fun handleInvalidSession(abortProcess: Boolean) {
        // Continue sets result 3 and abort sets 4, then the activity finishes. When the host is
        // another activity, nothing happens.
        paymentActivity?.apply {
            if (abortProcess) {
                setResult(4)
            } else {
                setResult(3)
            }
            finish()
        }
    }

    /**
     * The safe cast yields null when the fragment is detached or hosted by another activity, which
     * turns every paymentActivity?. call into a no-op.
     */
    private val paymentActivity: ReservationUpsellsPaymentActivity?
        get() = activity as? ReservationUpsellsPaymentActivity

    companion object {
        private const val KEY_RESERVATION_NUMBER = "KEY_RESERVATION_NUMBER"
        private const val KEY_UPSELLS_SUMMARY = "KEY_UPSELLS_SUMMARY"
        private const val KEY_UPSELLS_PAYMENT_MODEL = "KEY_UPSELLS_PAYMENT_MODEL"

        fun newInstance(
            reservationNumber: String,
            summaryModel: ReservationUpsellsSummary,
            paymentModel: PaymentMethodModel
        ): ReservationUpsellsPaymentFragment {
            return ReservationUpsellsPaymentFragment().apply {
                // The keys must match the ones read in onViewCreated. Both models go into the
                // bundle as Parcelables, which is what getParcelable expects.
                arguments = bundleOf(
                    KEY_RESERVATION_NUMBER to reservationNumber,
                    KEY_UPSELLS_SUMMARY to summaryModel,
                    KEY_UPSELLS_PAYMENT_MODEL to paymentModel
                )
            }
        }
    }
}
