package pl.valraren.feature.webview.webclient

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher

/**
 * Answers the page's file input: keeps the page's callback and opens the file chooser through the
 * launcher, whose result the screen hands back to the callback.
 */
class TuiWebChromeClient(
    private val onShowFileChooserRequest: () -> ActivityResultLauncher<Intent>,
    private val onFilePathChange: (ValueCallback<Array<Uri>>?) -> Unit,
) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        val chooserIntent = fileChooserParams?.createIntent() ?: return false
        onFilePathChange(filePathCallback)
        onShowFileChooserRequest().launch(chooserIntent)
        return true
    }
}
