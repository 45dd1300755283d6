/*
 * Draws a radio row made of a TuiRadioButton, a 16 dp gap and caller content styled as body text.
 * When a callback is given, the whole row becomes one toggleable target. The row and the button
 * get the same interaction source, so both observe the same presses. The preview shows the
 * selected, unselected, error, disabled and loading states.
 */
@file:Suppress("DEPRECATION_ERROR")

package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
 * Radio button row with a label. The whole row toggles the selection when [onSelected] is set.
 */
@Composable
fun TuiRadioRow(
    selected: Boolean,
    modifier: Modifier = Modifier,
    error: Boolean = false,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onSelected: ((Boolean) -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {

    // Without onSelected the row gets no toggleable modifier, so the row itself only shows the
    // state.
    val finalModifier = if (onSelected != null) {
        // toggleable passes the negated value, so tapping an unselected row calls onSelected(true)
        // and tapping a selected one calls onSelected(false). Loading overrides enabled here:
        // enabled = true with isLoading = true gives a disabled toggle.
        modifier.toggleable(
            value = selected,
            interactionSource = interactionSource,
            indication = rememberRipple(
                bounded = true,
            ),
            enabled = if (isLoading) false else enabled,
            role = Role.RadioButton,
            onValueChange = onSelected,
        )
    } else {
        modifier
    }

    Row(
        modifier = finalModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // The button receives the raw enabled and isLoading flags, leaving it to TuiRadioButton to
        // combine them for its own look.
        TuiRadioButton(
            selected = selected,
            error = error,
            enabled = enabled,
            isLoading = isLoading,
            interactionSource = interactionSource,
        )

        Spacer(modifier = Modifier.width(16.dp))

        // The row aligns children to the top, but this box overrides that and centres the label
        // vertically against the button.
        Box(
            modifier = Modifier.align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart,
        ) {
            // Content inherits body2Regular in grayscale5 unless it sets its own text style.
            ProvideTextStyle(
                value = TuiTheme.typography.body.body2Regular.copy(
                    color = TuiTheme.colors.grayscale5,
                ),
                content = content,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun TuiRadioRowPreview() {
    TuiThemePreview {
        Column {
            TuiRadioRow(selected = true, onSelected = {}) {
                Text(text = "Label")
            }
            TuiRadioRow(selected = false, onSelected = {}) {
                Text(text = "Label")
            }
            TuiRadioRow(selected = false, error = true, onSelected = {}) {
                Text(text = "Label")
            }
            TuiRadioRow(selected = true, enabled = false, onSelected = {}) {
                Text(text = "Label")
            }
            // The row toggle is disabled here even though enabled keeps its default of true.
            TuiRadioRow(selected = true, isLoading = true, onSelected = {}) {
                Text(text = "Label")
            }
        }
    }
}
