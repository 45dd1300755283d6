/*
 * UI state for the web view, whose defaults hold no URL or headers and keep the screen-state
 * overlay visible until a loading report arrives.
 */
package pl.valraren.feature.webview

import androidx.compose.runtime.Immutable
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

@Immutable
internal data class WebViewViewState(
    val pageToLoad: String = "",
    val headers: Map<String, String> = mapOf(),
    val refreshOnStart: Boolean = false,
    val isPageLoading: Boolean = false,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
)
