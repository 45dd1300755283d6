/*
 * Shows a payment page inside a WebView and routes its outcome through the view model. The URL
 * from the navigation arguments is passed to the view model each time the fragment resumes. The
 * view model answers on its single sideEffect flow, which two collectors started from
 * onViewCreated read. One forwards direction events to navigation. The other handles OpenWebView,
 * which configures the WebView and loads the page. PaymentWebClient then reports success, failure
 * and loading back to the view model.
 */
package pl.valraren.feature.reservation.details.payment.webview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.core.platform.webclient.PaymentWebClient
import pl.valraren.feature.reservation.databinding.FragmentReservationPaymentWebViewBinding
import pl.valraren.feature.reservation.details.payment.webview.navigation.ReservationPaymentWebViewDirection
import pl.valraren.feature.reservation.details.payment.webview.navigation.ReservationPaymentWebViewNavigation

@AndroidEntryPoint
internal class ReservationPaymentWebViewFragment :
    Hilt_ReservationPaymentWebViewFragment<FragmentReservationPaymentWebViewBinding>(
        FragmentReservationPaymentWebViewBinding::inflate,
    ) {
    private val viewModel: ReservationPaymentWebViewViewModel by viewModels()
    private val arguments: ReservationPaymentWebViewFragmentArgs by navArgs()

    @Inject
    lateinit var navigation: ReservationPaymentWebViewNavigation

    override fun bindViewModel(binding: FragmentReservationPaymentWebViewBinding) {
        binding.viewModel = viewModel
    }

    @Suppress("SetJavaScriptEnabled")
    private fun initWebView(url: String, headers: Map<String, String>) = binding.webView.run {
        settings.javaScriptEnabled = true
        // The view model handlers are passed as function references, so the client can report
        // results without holding the fragment.
        webViewClient = PaymentWebClient(
            viewModel::onPaymentSuccess,
            viewModel::onPaymentFailure,
            viewModel::showLoading,
        )
        // The headers from the OpenWebView event go only with this initial request, not with later
        // navigations inside the page.
        loadUrl(url, headers)
    }

    private fun observeNavigation() = launchOnStartLifecycle {
        // Both collectors read the same flow, and each acts only on its own event type.
        viewModel.sideEffect.collect { event ->
            if (event is ReservationPaymentWebViewDirection) {
                navigation.navigate(event)
            }
        }
    }

    private fun observeSideEffects() = launchOnStartLifecycle {
        viewModel.sideEffect.collect { event ->
            if (event is ReservationPaymentWebViewSideEffect) {
                when (event) {
                    is ReservationPaymentWebViewSideEffect.OpenWebView -> initWebView(
                        url = event.url,
                        headers = event.header,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so start gets the same argument URL again each time the user
        // returns to the screen.
        viewModel.start(url = arguments.url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        observeNavigation()
        observeSideEffects()
    }
}
