/*
 * Sets up an Anko alert builder for the forced-update dialog, whose positive button hands the
 * activity to ForcedUpdateConfirmListener.
 */
package pl.valraren.app.ui.start

import android.content.DialogInterface
import com.syveza.tui.R
import org.jetbrains.anko.AlertBuilder

internal class ForcedUpdateDialogBuilder(val activity: StartActivity) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(builder: AlertBuilder<DialogInterface>): Unit = builder.buildForcedUpdateDialog()

    private fun AlertBuilder<DialogInterface>.buildForcedUpdateDialog() {
        // dismissHandler() is called here, while the dialog is being built, and its return value
        // is registered as the cancel handler.
        onCancelled(activity.dismissHandler())
        positiveButton(R.string.dialog_update_version_confirm_button, ForcedUpdateConfirmListener(this@ForcedUpdateDialogBuilder))
    }
}
