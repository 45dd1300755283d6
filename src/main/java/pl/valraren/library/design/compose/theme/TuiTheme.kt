/*
 * Sets up the Compose design theme. The public TuiTheme(darkTheme) picks a light or dark palette
 * and hands it to a private overload. That overload provides colors, typography, shapes, ripple
 * indication and content color as composition locals. It then wraps the content in a Surface with
 * a default body text style. The TuiTheme object reads those locals back, so its getters return
 * the provided values only inside that tree.
 */
@file:Suppress("DEPRECATION_ERROR")

package pl.valraren.library.design.compose.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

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

/**
 * Overrides only the Material3 content color, and only for the given content.
 */
@Composable
fun ProvideContentColor(color: Color, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalContentColor provides color,
        content = content,
    )
}

/**
 * The defaults read the enclosing theme's values, so a nested call keeps whatever it is not
 * passed.
 */
@Composable
private fun TuiTheme(
    colors: TuiColors = TuiTheme.colors,
    typography: TuiTypography = TuiTheme.typography,
    shapes: TuiShape = TuiTheme.shapes,
    content: @Composable () -> Unit,
) {
    // The palette instance is kept across recompositions and refreshed in place.
    val colorPalette = remember { colors.copy() }.apply { updateColorsFrom(colors) }
    val indication = rememberRipple(bounded = true)
    CompositionLocalProvider(
        LocalColors provides colorPalette,
        LocalTypography provides typography,
        LocalShapes provides shapes,
        LocalRippleTheme provides TuiRippleTheme,
        LocalIndication provides indication,
        LocalContentColor provides colors.deepBlue3,
    ) {
        // This reads TuiTheme.colors inside the provider, so it sees the palette that was just
        // provided.
        Surface(
            color = TuiTheme.colors.grayscale1,
            contentColor = TuiTheme.colors.deepBlue3,
        ) {
            ProvideTextStyle(value = typography.body.body1Regular, content = content)
        }
    }
}

@Composable
fun TuiTheme(
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    // A new palette is built on each recomposition, and the private overload copies it into its
    // remembered instance.
    val colors = if (darkTheme) Colors.darkTuiColors() else Colors.lightTuiColors()
    TuiTheme(colors = colors, content = content)
}
