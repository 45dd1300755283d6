package pl.valraren.library.design.compose.preview

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Wraps content in [TuiTheme] using the system dark theme setting.
 */
@Composable
fun TuiThemePreview(content: @Composable () -> Unit) {
    // Dark theme follows the preview's uiMode, so the light and dark multi-previews each render
    // the matching palette.
    TuiTheme(
        darkTheme = isSystemInDarkTheme()
    ) {
        content()
    }
}
