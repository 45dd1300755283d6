/*
 * Holds one shared composable lambda that previews TuiBasicDialogWithButtons with sample text,
 * title and button labels and two empty callbacks. The lambda is built once, read through lambda_1
 * or its getter, and each composition runs previewContent, which either skips its group or draws
 * the dialog between optional trace markers.
 */
package pl.valraren.library.design.compose.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$TuiDialogWithButtonsKt` {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1587459256,
            false,
            ::previewContent,
        ) as Function2<Composer, Int, Unit>

    fun `getLambda_1$design_release`(): Function2<Composer, Int, Unit> = lambda_1

    // Preview of the basic dialog with no-op callbacks
    private fun previewContent(
        composer: Composer,
        changed: Int,
    ) {
        // When skipping, skipToGroupEnd moves the composer past this lambda's group, so the dialog
        // from the last composition stays as it was.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1587459256,
                    changed,
                    -1,
                    "pl.valraren.library.design.compose.dialog.ComposableSingletons\$TuiDialogWithButtonsKt.lambda-1.<anonymous> (TuiDialogWithButtons.kt:71)",
                )
            }
            TuiBasicDialogWithButtons("Dialog Text", "Confirm", "Dialog title", "Dismiss", {}, {}, composer, 224694, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
