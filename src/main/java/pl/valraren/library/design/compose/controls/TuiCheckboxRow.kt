/*
 * Draws a checkbox followed by caller-supplied content in a row where the whole row, not just the
 * box, is the toggle target. The row owns the click handling and passes the same interaction
 * source to the inner checkbox, whose own callback is always null. The content is wrapped in a
 * default text style, and a preview renders every combination of checked, error and enabled.
 */
@file:Suppress("DEPRECATION_ERROR")

package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * The default callback is a no-op lambda, so the row is toggleable by default; only an explicit
 * null removes click handling. The checkbox and the row use the same interactionSource.
 */
@Composable
fun TuiCheckboxRow(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: ((Boolean) -> Unit)? = {},
    error: Boolean = false,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    Row(
        // The whole row toggles the state; without a callback the row is not clickable.
        modifier = when (onCheckedChange) {
            // With a null callback nothing in the row reacts to clicks, because the checkbox below
            // also receives null.
            null -> modifier
            else -> modifier.toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                enabled = enabled,
                role = Role.Checkbox,
                onValueChange = onCheckedChange
            )
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null callback keeps the checkbox from being a second click target inside the
        // toggleable row. The shared interactionSource means row presses are reported to the
        // checkbox.
        TuiCheckbox(
            checked = checked,
            onCheckedChange = null,
            error = error,
            enabled = enabled,
            interactionSource = interactionSource
        )

        // Fixed 16dp gap between the box and the content.
        Spacer(Modifier.width(16.dp))

        // The row aligns children to the top, but this box overrides that and centres the content
        // against the row's height. The checkbox therefore stays top-aligned when the content is
        // taller.
        Box(Modifier.align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
            // Plain Text inside content gets body2Regular in grayscale5 unless it sets its own
            // style.
            ProvideTextStyle(
                TuiTheme.typography.body.body2Regular.copy(color = TuiTheme.colors.grayscale5),
                { content() }
            )
        }
    }
}

/**
 * Shows one unchecked default, then checked/unchecked pairs for each error and enabled
 * combination.
 */
@ComponentPreview
@Composable
private fun TuiCheckboxRowPreview() {
    TuiThemePreview({
        TuiCheckboxRow(checked = false, error = false, enabled = true, onCheckedChange = {}, content = { Text("CheckboxRow") })
        Row {
            TuiCheckboxRow(checked = true, error = false, enabled = true, onCheckedChange = {}, content = { Text("CheckboxRow") })
            TuiCheckboxRow(checked = false, error = false, enabled = true, onCheckedChange = {}, content = { Text("CheckboxRow") })
        }
        Row {
            TuiCheckboxRow(checked = true, error = true, enabled = true, onCheckedChange = {}, content = { Text("CheckboxRow") })
            TuiCheckboxRow(checked = false, error = true, enabled = true, onCheckedChange = {}, content = { Text("CheckboxRow") })
        }
        Row {
            TuiCheckboxRow(checked = true, error = false, enabled = false, onCheckedChange = {}, content = { Text("CheckboxRow") })
            TuiCheckboxRow(checked = false, error = false, enabled = false, onCheckedChange = {}, content = { Text("CheckboxRow") })
        }
        Row {
            TuiCheckboxRow(checked = true, error = true, enabled = false, onCheckedChange = {}, content = { Text("CheckboxRow") })
            TuiCheckboxRow(checked = false, error = true, enabled = false, onCheckedChange = {}, content = { Text("CheckboxRow") })
        }
    })
}
