/*
 * Wraps the Material 3 Checkbox so it uses theme colors. TuiCheckbox passes its arguments straight
 * to Checkbox, and getTuiCheckboxColor supplies the default colors. The error flag only has an
 * effect when the box is unchecked, because the default is built from error && !checked. A caller
 * that passes its own colors bypasses the error flag completely. A preview renders the main states
 * side by side.
 */
package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Checkbox component.
 *
 * @param error true to draw the unchecked box in the error color
 */
@Composable
public fun TuiCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    error: Boolean = false,
    enabled: Boolean = true,
    colors: CheckboxColors = getTuiCheckboxColor(error = error && checked.not()),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Passing null for onCheckedChange shows the checkbox as a static indicator that does not
    // respond to taps.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
    )
}

/**
 * Function to specify colors for checkbox.
 * @param error true to draw the unchecked box in the error color
 */
@Composable
private fun getTuiCheckboxColor(error: Boolean) =
    CheckboxDefaults.colors(
        checkedColor = TuiTheme.colors.deepBlue3,
        uncheckedColor = if (error) TuiTheme.colors.red2 else TuiTheme.colors.grayscale5,
        checkmarkColor = TuiTheme.colors.grayscale1,
        disabledCheckedColor = TuiTheme.colors.grayscale4,
        disabledUncheckedColor = TuiTheme.colors.grayscale4,
    )

/**
 * Shows five checkboxes: checked, toggleable, unchecked, unchecked with error, and disabled.
 */
@ComponentPreview
@Composable
private fun TuiCheckboxPreview() =
    TuiThemePreview {
        Column(
            modifier = Modifier.padding(26.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // remember keeps the toggle state across recompositions; only the second checkbox
            // reads or writes it.
            var isChecked by remember { mutableStateOf(true) }
            TuiCheckbox(checked = true, onCheckedChange = null)
            TuiCheckbox(checked = isChecked, onCheckedChange = { isChecked = it })
            TuiCheckbox(checked = false, onCheckedChange = null)
            // Since checked is false, error takes effect and the box is drawn in red2 instead of
            // grayscale5.
            TuiCheckbox(checked = false, onCheckedChange = null, error = true)
            // When disabled, checked and unchecked boxes both use grayscale4.
            TuiCheckbox(checked = false, onCheckedChange = null, enabled = false)
        }
    }
