/*
 * Draws a text field's label across the full width, start-aligned, with its color chosen from the
 * field's enabled and error flags.
 */
package pl.valraren.library.design.compose.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun TextFieldLabel(
    label: String,
    enabled: Boolean,
    isError: Boolean,
) {
    // Uses the same body2Regular style as TextFieldHelperText, so the label and helper text share
    // one text style.
    Text(
        text = label,
        modifier = Modifier.fillMaxWidth(),
        color = TuiTextFieldDefaults.colors()
            .labelColor(enabled = enabled, isError = isError).value,
        textAlign = TextAlign.Start,
        style = TuiTheme.typography.body.body2Regular,
    )
}
