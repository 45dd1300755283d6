/*
 * Handles cancelling of the error dialog by calling dismissHandler on the activity held by the
 * given ErrorDialogBuilder; the dialog argument is passed along but not read.
 */
package pl.valraren.app.ui.start

import android.content.DialogInterface

// Invoked when the error dialog is cancelled.
internal class ErrorDialogConfirmListener(private val builder: ErrorDialogBuilder) : (dialog: DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface): Unit = onConfirmClicked(dialog)

    private fun onConfirmClicked(dialog: DialogInterface) {
        builder.activity.dismissHandler()
    }
}
