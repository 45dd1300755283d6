/*
 * Holds ten colors, a selected and an unselected value for each of the chip's container, border,
 * subheading, label and icon, and returns each part's color from a selected flag. The constructor
 * is internal, so callers outside the module get instances from TuiChipDefaults.colors.
 */
package pl.valraren.library.design.compose.controls.chips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class TuiChipColors internal constructor(
    private val unselectedContainerColor: Color,
    private val selectedContainerColor: Color,
    private val unselectedContainerBorderColor: Color,
    private val selectedContainerBorderColor: Color,
    private val unselectedSubheadingColor: Color,
    private val selectedSubheadingColor: Color,
    private val unselectedLabelColor: Color,
    private val selectedLabelColor: Color,
    private val unselectedIconColor: Color,
    private val selectedIconColor: Color,
) {

    /**
     * Each accessor is a plain branch on selected. For example, containerBorderColor(true) returns
     * selectedContainerBorderColor.
     */
    @Composable
    internal fun containerBorderColor(selected: Boolean): Color = if (selected)
        selectedContainerBorderColor else unselectedContainerBorderColor

    @Composable
    internal fun containerColor(selected: Boolean): Color = if (selected)
        selectedContainerColor else unselectedContainerColor

    @Composable
    internal fun iconColor(selected: Boolean): Color = if (selected)
        selectedIconColor else unselectedIconColor

    @Composable
    internal fun labelColor(selected: Boolean): Color = if (selected)
        selectedLabelColor else unselectedLabelColor

    @Composable
    internal fun subheadingColor(selected: Boolean): Color = if (selected)
        selectedSubheadingColor else unselectedSubheadingColor
}
