/*
 * Destinations the web view screen can request: only going back up.
 */
package pl.valraren.feature.webview.navigation

sealed class WebViewDirection {
    data object NavigateUp : WebViewDirection()
}
