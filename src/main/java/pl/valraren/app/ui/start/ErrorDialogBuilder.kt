/*
 * Sets up an Anko alert builder for the error dialog: cancelling goes through
 * ErrorDialogConfirmListener to the activity's dismissHandler.
 */
package pl.valraren.app.ui.start

import android.content.DialogInterface
import com.syveza.tui.R
import org.jetbrains.anko.AlertBuilder

internal class ErrorDialogBuilder(val activity: StartActivity, private val onClicked: (dialog: DialogInterface) -> Unit) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<DialogInterface>): Unit = builder.buildErrorDialog()

    private fun AlertBuilder<DialogInterface>.buildErrorDialog() {
        onCancelled(ErrorDialogConfirmListener(this@ErrorDialogBuilder))
        // The positive button runs the caller's onClicked callback directly.
        positiveButton(R.string.dialog_error_confirm_bitton, onClicked)
    }
}
