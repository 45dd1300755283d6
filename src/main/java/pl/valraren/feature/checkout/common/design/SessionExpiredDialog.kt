/*
 * Shows a localized session-timeout alert dialog and reports its closing through one
 * caller-supplied callback.
 */
package pl.valraren.feature.checkout.common.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.valraren.core.localization.R
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons

@Composable
fun SessionExpiredDialog(onDialogClosed: () -> Unit) {
    val title = stringResource(R.string.paymentProcess_sessionTimeout_alert_title)
    val okText = stringResource(R.string.paymentProcess_sessionTimeout_alert_button_title)
    // Both confirming and dismissing call onDialogClosed, so the caller gets the same close event
    // whichever way the user leaves the dialog.
    TuiBasicDialogWithButtons(
        "",
        okText,
        title,
        onConfirmationButtonClicked = onDialogClosed,
        onDismiss = onDialogClosed
    )
}
