package pl.valraren.library.design.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Read-only accessors for the current theme values; each reads its composition local, so callers
 * get whatever the nearest provider supplied.
 */
object TuiTheme {
    val colors: TuiColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val shapes: TuiShape
        @Composable
        @ReadOnlyComposable
        get() = LocalShapes.current

    val typography: TuiTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
