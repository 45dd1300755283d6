/*
 * Backs the deprecated RippleTheme API with the current TuiColors, using deepBlue3 as the ripple
 * color and the library's default alpha chosen by isLight.
 */
@file:Suppress("DEPRECATION_ERROR")

package pl.valraren.library.design.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable

object TuiRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor() = TuiTheme.colors.deepBlue3

    @Composable
    override fun rippleAlpha(): RippleAlpha =
        RippleTheme.defaultRippleAlpha(
            TuiTheme.colors.deepBlue3,
            TuiTheme.colors.isLight
        )
}
