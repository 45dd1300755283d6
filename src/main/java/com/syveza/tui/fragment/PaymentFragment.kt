/*
 * Runs a payment page in a WebView and opens PaymentResultActivity with the outcome.
 * loadPaymentPage records the order id, sets up the WebView client, then loads the URL.
 * PaymentWebClient callbacks toggle the progress bar and call showResult, which combines the
 * outcome with the checkout data and departure date saved by newInstance.
 */
package com.syveza.tui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.PaymentResultActivity
import com.syveza.tui.databinding.FragmentPayuBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.core.viewBinding
import pl.valraren.core.platform.webclient.PaymentWebClient
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

@AndroidEntryPoint
class PaymentFragment : PayUFragmentBase(AppResources.layout.fragment_payu) {

    private val binding: FragmentPayuBinding by viewBinding(FragmentPayuBinding::bind)

    /**
     * Set by loadPaymentPage and forwarded to the result screen; it may be null.
     */
    private var orderId: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The loading callback captures this local copy, so it updates this binding's progress
        // bar.
        val binding = this.binding
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = PaymentWebClient(
            onPaymentSuccess = { showResult(true) },
            onPaymentFailure = { showResult(false) },
            onPaymentLoading = { isLoading ->
                binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        )
    }

     private fun showResult(isPaymentSuccessful: Boolean) {
        // Returns without opening the result screen once the fragment has no activity.
        if (activity == null) return

        val checkoutViewData =
            arguments?.getParcelable<CheckoutViewData?>("KEY_CHECKOUT_DATA")
        // Defaults to 0L when no departure date was stored.
        val departureDate = requireArguments().getLong("KEY_DEPARTURE_DATE", 0L)

        val intent = PaymentResultActivity.newIntent(
            context = requireContext().applicationContext,
            isPaymentSuccessful = isPaymentSuccessful,
            checkoutViewData = checkoutViewData,
            departureDate = departureDate,
            orderId = orderId
        )

        startActivity(intent)
    }

    fun loadPaymentPage(pageUrl: String?, orderId: String?) {
        this.orderId = orderId
        setupWebView()
        // A null pageUrl is replaced rather than passed to loadUrl.
        binding.webView.loadUrl(pageUrl ?: "")
    }

    companion object {
        fun newInstance(checkoutViewData: CheckoutViewData?, departureDate: Long): PaymentFragment {
            val fragment = PaymentFragment()

            val bundle = Bundle()
            bundle.putLong("KEY_DEPARTURE_DATE", departureDate)
            bundle.putParcelable("KEY_CHECKOUT_DATA", checkoutViewData)

            fragment.arguments = bundle
            return fragment
        }
    }


}
