/*
 * One-off effects for the screen: an error snackbar or a reload.
 */
package pl.valraren.feature.webview

sealed class WebViewSideEffect {
    data class ShowErrorSnackbar(val message: String) : WebViewSideEffect()
    data object RefreshWebView : WebViewSideEffect()
}
