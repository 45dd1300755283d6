package pl.valraren.feature.webview

/**
 * User actions and web view callbacks sent to the view model.
 */
sealed class WebViewIntent {
    data object NavigateUpPressed : WebViewIntent()
    data object RefreshWebPagePressed : WebViewIntent()
    data class PageIsLoading(val isLoading: Boolean) : WebViewIntent()
    data class OpenActivityFailed(val throwable: Throwable) : WebViewIntent()
}
