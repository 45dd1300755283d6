package pl.valraren.core.platform.webclient

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Follows a payment page: shows loading while a page loads, and reports the outcome once the
 * payment provider returns to a page whose query says so (`status=SUCCESS`, or `status=FAILURE`
 * or an `error` parameter).
 */
class PaymentWebClient(
    private val onPaymentSuccess: () -> Unit,
    private val onPaymentFailure: () -> Unit,
    private val onPaymentLoading: (Boolean) -> Unit,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPaymentLoading(true)
        url?.let { checkPaymentResult(Uri.parse(it)) }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPaymentLoading(false)
    }

    private fun checkPaymentResult(uri: Uri) {
        if (!uri.isHierarchical) return
        val status = uri.getQueryParameter(STATUS_PARAMETER)
        when {
            status.equals(STATUS_SUCCESS, ignoreCase = true) -> onPaymentSuccess()
            status.equals(STATUS_FAILURE, ignoreCase = true) || uri.getQueryParameter(ERROR_PARAMETER) != null ->
                onPaymentFailure()
        }
    }

    private companion object {
        const val STATUS_PARAMETER = "status"
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_FAILURE = "FAILURE"
        const val ERROR_PARAMETER = "error"
    }
}
