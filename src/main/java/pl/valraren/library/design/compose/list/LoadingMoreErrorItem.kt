/*
 * Shows the footer of a list when loading the next page has failed. A bold heading label sits
 * above a full-width filled button, and the button's click runs the caller's callback, so the
 * caller decides what retrying means. The private preview renders the item inside the theme
 * preview wrapper with sample text.
 */
package pl.valraren.library.design.compose.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
fun LoadingMoreErrorItem(
    label: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    // Adds 16dp of padding on all sides, stacks the children from the top and centers them
    // horizontally.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            color = TuiTheme.colors.deepBlue3,
            style = TuiTheme.typography.heading.h3Bold,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The arguments are passed by position as text, button type, click handler and modifier,
        // so their order must match TuiButton's parameters.
        TuiButton(
            buttonText,
            ButtonType.Filled,
            onButtonClick,
            Modifier.fillMaxWidth()
        )
    }
}

@ComponentPreview
@Composable
private fun LoadingMoreErrorItemPreview() {
    TuiThemePreview {
        // The trailing empty lambda supplies onButtonClick.
        LoadingMoreErrorItem(
            label = "Error when loading more",
            buttonText = "Try again",
        ) {}
    }
}
