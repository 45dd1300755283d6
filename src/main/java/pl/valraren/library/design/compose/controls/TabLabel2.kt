package pl.valraren.library.design.compose.controls

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * Label content for the second tab, using the same captured modifier as the other tab labels.
 */
internal class TabLabel2(
    private val tabTextModifier: Modifier,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        tuiTabScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // This skips only when the composer permits it and the flags for the scope and composer
        // report no change.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -403396075,
                    changed,
                    -1,
                    "pl.valraren.library.design.compose.controls.ComposableSingletons\$TuiPrimaryScrollableTabRowKt.lambda-2.<anonymous>.<anonymous>.<anonymous> (TuiPrimaryScrollableTabRow.kt:74)",
                )
            }
            // Shows the fixed label "Tab 2". All text parameters other than the modifier use their
            // defaults.
            Text(
                "Tab 2",
                tabTextModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                54,
                0,
                131068,
            )
            // Ends the trace started above, only while a trace is recording.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
