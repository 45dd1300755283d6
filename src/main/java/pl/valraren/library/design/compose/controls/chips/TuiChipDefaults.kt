/*
 * Supplies the chip's default palette. colors() builds a TuiChipColors in which each of the ten
 * slots can be overridden by name and otherwise falls back to a constant or a theme color.
 */
package pl.valraren.library.design.compose.controls.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import pl.valraren.library.design.compose.theme.TuiColors
import pl.valraren.library.design.compose.theme.TuiTheme

object TuiChipDefaults {

    /**
     * Must run inside composition because the defaults read TuiTheme.colors. When selected,
     * container and border both default to deepBlue4 and text and icon to white. When unselected,
     * the container is transparent, the border is grayscale4, the subheading is grayscale5, and
     * the label and icon are deepBlue3.
     */
    @Composable
    fun colors(
        unselectedContainerColor: Color = TuiColors.Constant.transparent,
        selectedContainerColor: Color = TuiTheme.colors.deepBlue4,
        unselectedContainerBorderColor: Color = TuiTheme.colors.grayscale4,
        selectedContainerBorderColor: Color = TuiTheme.colors.deepBlue4,
        unselectedSubheadingColor: Color = TuiTheme.colors.grayscale5,
        selectedSubheadingColor: Color = TuiColors.Constant.white,
        unselectedLabelColor: Color = TuiTheme.colors.deepBlue3,
        selectedLabelColor: Color = TuiColors.Constant.white,
        unselectedIconColor: Color = TuiTheme.colors.deepBlue3,
        selectedIconColor: Color = TuiColors.Constant.white,
    ): TuiChipColors {
        // Named arguments keep each of the ten same-typed Color values in its own slot. Passing
        // them by position would still compile if two were swapped.
        return TuiChipColors(
            unselectedContainerColor = unselectedContainerColor,
            selectedContainerColor = selectedContainerColor,
            unselectedContainerBorderColor = unselectedContainerBorderColor,
            selectedContainerBorderColor = selectedContainerBorderColor,
            unselectedSubheadingColor = unselectedSubheadingColor,
            selectedSubheadingColor = selectedSubheadingColor,
            unselectedLabelColor = unselectedLabelColor,
            selectedLabelColor = selectedLabelColor,
            unselectedIconColor = unselectedIconColor,
            selectedIconColor = selectedIconColor,
        )
    }
}
