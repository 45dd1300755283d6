/*
 * Builds text field colours from the theme and picks the one that fits each field state. Every
 * picker returns a State through rememberUpdatedState, so the State object stays the same while
 * its value follows the latest enabled, error or focus flags on recomposition. The pickers share
 * one order of precedence: disabled first, then error, then focus where it counts.
 */
package pl.valraren.library.design.compose.input

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Defaults taken from the theme palette.
 */
object TuiTextFieldDefaults {

    /**
     * Each parameter fills exactly one field of the colours, so any single colour can be
     * overridden on its own.
     */
    @Composable
    fun colors(
        textColor: Color = TuiTheme.colors.deepBlue3,
        disabledColor: Color = TuiTheme.colors.grayscale4,
        errorColor: Color = TuiTheme.colors.red2,
        placeholderColor: Color = TuiTheme.colors.grayscale4,
        secondaryTextColor: Color = TuiTheme.colors.grayscale5,
        containerColor: Color = TuiTheme.colors.grayscale2,
        disabledContainerColor: Color = TuiTheme.colors.grayscale3,
        errorContainerColor: Color = TuiTheme.colors.red1,
        borderColor: Color = TuiTheme.colors.grayscale4,
        focusedBorderColor: Color = TuiTheme.colors.deepBlue3,
    ): TuiTextFieldColors = TuiTextFieldColors(
        textColorEnabled = textColor,
        textColorDisabled = disabledColor,
        textColorError = errorColor,
        placeholderColorEnabled = placeholderColor,
        secondaryTextColor = secondaryTextColor,
        containerColorEnabled = containerColor,
        containerColorDisabled = disabledContainerColor,
        containerColorError = errorContainerColor,
        borderColor = borderColor,
        focusedBorderColor = focusedBorderColor,
    )
}

/**
 * Colours of a [TuiTextField] in its states: a disabled field is grey, an erroneous one red, a
 * focused one gets a stronger border.
 */
@Immutable
class TuiTextFieldColors(
    val textColorEnabled: Color,
    val textColorDisabled: Color,
    val textColorError: Color,
    val placeholderColorEnabled: Color,
    val secondaryTextColor: Color,
    val containerColorEnabled: Color,
    val containerColorDisabled: Color,
    val containerColorError: Color,
    val borderColor: Color,
    val focusedBorderColor: Color,
) {
    /**
     * Ignores error, so an erroneous but enabled field keeps its normal text colour.
     */
    @Composable
    fun textColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) textColorEnabled else textColorDisabled)

    /**
     * A disabled placeholder uses the disabled text colour; there is no separate disabled
     * placeholder colour.
     */
    @Composable
    fun placeholderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) placeholderColorEnabled else textColorDisabled)

    /**
     * Depends on the error flag only, not on enabled.
     */
    @Composable
    fun cursorColor(isError: Boolean): State<Color> =
        rememberUpdatedState(if (isError) textColorError else textColorEnabled)

    /**
     * Icons share the text colour, so they grey out with the text but never turn red.
     */
    @Composable
    fun leadingIconColor(enabled: Boolean): State<Color> = textColor(enabled)

    @Composable
    fun trailingIconColor(enabled: Boolean): State<Color> = textColor(enabled)

    /**
     * Label and helper text share one rule: grey when disabled, red on error, secondary colour
     * otherwise.
     */
    @Composable
    fun labelColor(enabled: Boolean, isError: Boolean): State<Color> = secondaryColor(enabled, isError)

    @Composable
    fun helperTextColor(enabled: Boolean, isError: Boolean): State<Color> = secondaryColor(enabled, isError)

    /**
     * Disabled takes precedence over error, so a disabled field with an error still gets the
     * disabled fill.
     */
    @Composable
    fun containerColor(enabled: Boolean, isError: Boolean): State<Color> = rememberUpdatedState(
        when {
            !enabled -> containerColorDisabled
            isError -> containerColorError
            else -> containerColorEnabled
        }
    )

    /**
     * Focus is collected from the interaction source, so the border changes as the field gains or
     * loses focus.
     */
    @Composable
    fun containerBorderColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        val focused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                // A disabled field's border uses the disabled container colour, so it matches the
                // fill.
                !enabled -> containerColorDisabled
                // Error beats focus, so a focused erroneous field keeps the red border.
                isError -> textColorError
                focused -> focusedBorderColor
                else -> borderColor
            }
        )
    }

    /**
     * Shared by the label and helper text pickers so their precedence stays the same.
     */
    @Composable
    private fun secondaryColor(enabled: Boolean, isError: Boolean): State<Color> = rememberUpdatedState(
        when {
            !enabled -> textColorDisabled
            isError -> textColorError
            else -> secondaryTextColor
        }
    )
}
