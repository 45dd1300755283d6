/*
 * Data binding adapters for WebView. One sends http and https link taps to an external activity,
 * and the other loads static HTML as base64 data.
 */
package pl.valraren.feature.inbox.threadmessages.view

import android.content.Intent
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object WebViewBinding {

    private const val HTTP_SCHEMA = "http"
    private const val HTTPS_SCHEMA = "https"
    private const val HTML_MIME_TYPE = "text/html"
    private const val HTML_ENCODING = "base64"

    @JvmStatic
    @BindingAdapter("webView_forceExternalBrowser")
    fun WebView.bindsForceExternalBrowser(useExternalBrowser: Boolean) {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (useExternalBrowser && listOf(HTTP_SCHEMA, HTTPS_SCHEMA).contains(request.url.scheme)) {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                }
                // Returning true cancels every navigation inside the WebView. Other schemes, and
                // all links when the flag is false, simply do nothing.
                return true
            }
        }
    }

    @JvmStatic
    @BindingAdapter("webView_loadStaticHtml")
    fun WebView.bindsLoadStaticHtml(html: String) {
        runCatching {
            // Base64 stops characters such as '#' and '%' in the HTML from being read as URL
            // syntax by loadData, and runCatching discards any failure.
            loadData(Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING), HTML_MIME_TYPE, HTML_ENCODING)
        }
    }
}
