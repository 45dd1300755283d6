/*
 * The activity hosts one fragment at a time in R.id.fragmentContainer, starting with the payment
 * form built from the extras newIntent packs. Its public methods move to the PayU page, toggle the
 * full-screen ProgressView made in onCreate, show notifications and finish with a result.
 */
package pl.valraren.app.ui.reservationupsells

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syveza.tui.R
import com.syveza.tui.databinding.FragmentHostBinding2
import com.syveza.tui.events.NotificationEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.app.components.model.upsells.ReservationUpsellsSummary
import pl.valraren.app.ui.paymentdata.model.PaymentMethodModel
import pl.valraren.library.design.progress.ProgressView
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.model.PaymentModeResource

/**
 * Pays for the upsells added to a reservation: the payment method form first, then the PayU page
 * of the placed order. Finishes with RESULT_OK after a successful payment.
 */
@AndroidEntryPoint
class ReservationUpsellsPaymentActivity : Hilt_ReservationUpsellsPaymentActivity<FragmentHostBinding2>() {

    @Inject
    lateinit var preferences: Preferences

    /**
     * Set in onCreate; calling showProgress or hideProgress before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressView: ProgressView

    override fun getLayoutId(): Int = R.layout.activity_reservation_upsells_payment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in code, not in the layout, so it is added on every creation, recreation included;
        // it covers the root and starts hidden.
        progressView = ProgressView(this).also {
            (binding.root as ViewGroup).addView(
                it,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            it.progress(false)
        }
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            // Without a summary there is nothing to pay, so the activity closes with no result
            // set, which the caller sees as RESULT_CANCELED.
            val summary = intent.getParcelableExtra<ReservationUpsellsSummary>(EXTRA_SUMMARY)
            if (summary == null) {
                finish()
                return
            }
            // newIntent always puts a model; without one, the fallback builds it from the summary
            // and an empty list of payment modes.
            val paymentModel = intent.getParcelableExtra<PaymentMethodModel>(EXTRA_PAYMENT_MODEL)
                ?: PaymentMethodModel.fromReservationUpsells(summary, emptyList())
            // Not on the back stack, so Back from the form leaves the activity; a missing
            // reservation number is passed as an empty string.
            showFragment(
                ReservationUpsellsPaymentFragment.newInstance(
                    intent.getStringExtra(EXTRA_RESERVATION_NUMBER).orEmpty(),
                    summary,
                    paymentModel
                ),
                addToBackStack = false
            )
        }
    }

    /**
     * replace swaps out whatever the container holds; with addToBackStack, Back brings the
     * replaced fragment back.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .apply { if (addToBackStack) addToBackStack(null) }
            .commit()
    }

    /**
     * The PayU page goes on the back stack, so Back returns to the payment form.
     */
    fun navigateToPayment(url: String) {
        showFragment(ReservationUpsellsPayuFragment.newInstance(url), addToBackStack = true)
    }

    /**
     * Either way the reservation is refreshed by the caller; only a successful payment returns
     * RESULT_OK.
     */
    fun navigateToResult(isSuccess: Boolean) {
        showToast(if (isSuccess) R.string.upsell_payment_success else R.string.upsell_payment_failure)
        // RESULT_FIRST_USER marks a failed payment, apart from the RESULT_CANCELED of a plain Back
        // or a missing summary.
        setResult(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_FIRST_USER)
        finish()
    }

    fun showNotification(event: NotificationEvent) {
        // Without a coloredNotificationManager the message is toasted instead, as an empty string
        // when the event has none.
        coloredNotificationManager?.enqueue(event) ?: showToast(event.message.orEmpty())
    }

    fun showProgress() {
        progressView.progress(true)
    }

    fun hideProgress() {
        progressView.progress(false)
    }

    companion object {
        private const val EXTRA_RESERVATION_NUMBER = "EXTRA_RESERVATION_NUMBER"
        private const val EXTRA_SUMMARY = "EXTRA_SUMMARY"
        private const val EXTRA_PAYMENT_MODEL = "EXTRA_PAYMENT_MODEL"

        /**
         * Converts the payment modes to a PaymentMethodModel here, so only the model travels in
         * the intent.
         */
        fun newIntent(
            context: Context,
            reservationNumber: String,
            summary: ReservationUpsellsSummary,
            paymentModes: List<PaymentModeResource>
        ): Intent = Intent(context, ReservationUpsellsPaymentActivity::class.java)
            .putExtra(EXTRA_RESERVATION_NUMBER, reservationNumber)
            .putExtra(EXTRA_SUMMARY, summary)
            .putExtra(EXTRA_PAYMENT_MODEL, PaymentMethodModel.fromReservationUpsells(summary, paymentModes))
    }
}
