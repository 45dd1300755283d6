/*
 * Shows a themed Material 3 alert dialog with a message, a text-style confirm button and,
 * optionally, a title and a dismiss button. TuiBasicDialogWithButtons fills the AlertDialog slots,
 * takes its colors and text styles from TuiTheme, and hands the title and message to the private
 * Title and Body composables. A preview renders the dialog with every optional text set.
 */
package pl.valraren.library.design.compose.dialog

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.valraren.library.design.compose.button.ButtonType
import pl.valraren.library.design.compose.button.TuiButton
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
private fun Body(message: String) {
    // The scroll state lets a message taller than the dialog's text area scroll instead of being
    // cut off.
    Text(
        text = message,
        modifier = Modifier.verticalScroll(rememberScrollState()),
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body1Regular
    )
}

@ScreenPreview
@Composable
private fun DialogScreenPreview() {
    TuiThemePreview {
        TuiBasicDialogWithButtons(
            title = "Title",
            message = "Message",
            confirmButtonText = "Positive",
            dismissButtonText = "Negative",
            onConfirmationButtonClicked = { },
            onDismiss = { }
        )
    }
}

@Composable
private fun Title(title: String) {
    Text(
        text = title,
        color = TuiTheme.colors.deepBlue3,
        style = TuiTheme.typography.heading.h2SemiBold
    )
}

@Composable
fun TuiBasicDialogWithButtons(
    message: String,
    confirmButtonText: String,
    title: String? = null,
    dismissButtonText: String? = null,
    onConfirmationButtonClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // onDismiss handles both the dismiss request, such as a back press or a tap outside, and the
    // dismiss button, so callers treat both the same way.
    AlertDialog(
        containerColor = TuiTheme.colors.grayscale2,
        onDismissRequest = remember(onDismiss) { onDismiss },
        confirmButton = {
            TuiButton(
                text = confirmButtonText,
                type = ButtonType.Text,
                onClick = onConfirmationButtonClicked,
                textStyle = TuiTheme.typography.body.body1SemiBold
            )
        },
        dismissButton = dismissButtonText?.let {
            {
                // This is built only when dismissButtonText is non-null; otherwise dismissButton
                // is null and no second button appears.
                TuiButton(
                    text = it,
                    type = ButtonType.Text,
                    onClick = onDismiss,
                    textStyle = TuiTheme.typography.body.body1SemiBold
                )
            }
        },
        title = {
            if (title != null) {
                // With a null title the slot lambda is still passed but draws nothing.
                Title(title = title)
            }
        },
        text = {
            Body(message = message)
        }
    )
}
