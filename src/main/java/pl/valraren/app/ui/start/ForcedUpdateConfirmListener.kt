/*
 * Positive-button handler for the forced-update dialog that calls finish, then openUpdateStore, on
 * the activity held by the given ForcedUpdateDialogBuilder.
 */
package pl.valraren.app.ui.start

import android.content.DialogInterface

internal class ForcedUpdateConfirmListener(private val builder: ForcedUpdateDialogBuilder) : (dialog: DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface): Unit = onUpdateConfirmed(dialog)

    private fun onUpdateConfirmed(dialog: DialogInterface) {
        builder.activity.finish()
        builder.activity.openUpdateStore()
    }
}
