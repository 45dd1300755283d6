/*
 * Shows a payment page in a WebView and passes its outcome to the hosting activity. newInstance
 * puts the URL into the arguments, and onViewCreated calls initViews. initViews turns on
 * JavaScript, installs a PaymentWebClient and then loads that URL. The client's success and
 * failure callbacks go through navigateToPaymentResult, and its loading callback shows or hides
 * the progress view.
 */
package pl.valraren.app.ui.reservationupsells

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.syveza.tui.R
import com.syveza.tui.databinding.WebProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.components.common.extensions.visible
import pl.valraren.core.platform.webclient.PaymentWebClient

@AndroidEntryPoint
class ReservationUpsellsPayuFragment : Hilt_ReservationUpsellsPayuFragment<WebProgressBinding>() {

    companion object {
        fun newInstance(url: String): ReservationUpsellsPayuFragment {
            return ReservationUpsellsPayuFragment().apply(
                {
                    arguments = Bundle().apply {
                        // initViews reads the URL back under this same key, so the two strings
                        // must match.
                        putString("KEY_WEB_VIEW_URL", url)
                    }
                }
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_reservation_upsells_payu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        with(binding) {
            webview.settings.javaScriptEnabled = true
            // The client is set before loadUrl so that the callbacks also cover the first page
            // load.
            webview.webViewClient = PaymentWebClient(
                onPaymentSuccess = { navigateToPaymentResult(true) },
                onPaymentFailure = { navigateToPaymentResult(false) },
                onPaymentLoading = { isVisible ->
                    if (isVisible) progress.visible() else progress.gone()
                }
            )
            // With no arguments or no stored URL, an empty string is loaded instead of null.
            webview.loadUrl(arguments?.getString("KEY_WEB_VIEW_URL").orEmpty())
        }
    }

    /**
     * If the fragment is detached, or its activity is of another type, the as? cast gives null and
     * the result is dropped without notice.
     */
    private fun navigateToPaymentResult(isSuccess: Boolean) {
        (activity as? ReservationUpsellsPaymentActivity)?.navigateToResult(isSuccess)
    }
}
