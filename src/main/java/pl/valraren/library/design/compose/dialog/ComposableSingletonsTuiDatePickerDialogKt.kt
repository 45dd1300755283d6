/*
 * Holds one shared composable lambda that previews TuiDatePickerDialog with a remembered date
 * picker state, "Ok" and "Cancel" labels and empty callbacks. The lambda is built once, read
 * through lambda_1 or its getter, and each composition runs previewContent, which either skips its
 * group or draws the dialog between optional trace markers.
 */
package pl.valraren.library.design.compose.dialog

import androidx.compose.material3.rememberDatePickerState_EU0dCGE
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$TuiDatePickerDialogKt` {
    /**
     * Built once with key -1592031149, the same key previewContent passes to traceEventStart, so
     * the trace entry matches this lambda.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1592031149,
            false,
            ::previewContent,
        ) as Function2<Composer, Int, Unit>

    fun `getLambda_1$design_release`(): Function2<Composer, Int, Unit> = lambda_1

    // Preview of the date picker dialog with no-op callbacks
    private fun previewContent(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end markers are each guarded by isTraceInProgress, so the dialog is drawn
            // the same way whether tracing is on or off.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1592031149,
                    changed,
                    -1,
                    "pl.valraren.library.design.compose.dialog.ComposableSingletons\$TuiDatePickerDialogKt.lambda-1.<anonymous> (TuiDatePickerDialog.kt:125)",
                )
            }
            TuiDatePickerDialog(
                rememberDatePickerState_EU0dCGE(null, null, null, 0, null, composer, 0, 31),
                "Ok",
                "Cancel",
                {},
                {},
                {},
                composer,
                224688,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
