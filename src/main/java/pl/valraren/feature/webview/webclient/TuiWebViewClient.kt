package pl.valraren.feature.webview.webclient

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Reports page loading: true when a page starts, false when it has finished.
 */
class TuiWebViewClient(
    private val onPageLoading: (Boolean) -> Unit,
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onPageLoading(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageLoading(false)
    }
}
