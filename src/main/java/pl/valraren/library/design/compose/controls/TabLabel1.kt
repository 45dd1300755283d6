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
 * Label content for the first tab. The text modifier is captured once and passed to every
 * recomposition.
 */
internal class TabLabel1(
    private val tabTextModifier: Modifier,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(
        tuiTabScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // This lambda has a scope receiver, so it uses a different mask from the two-argument
        // lambdas. It skips only when the composer permits and the flags show no change.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2012025122,
                    changed,
                    -1,
                    "pl.valraren.library.design.compose.controls.ComposableSingletons\$TuiPrimaryScrollableTabRowKt.lambda-2.<anonymous>.<anonymous>.<anonymous> (TuiPrimaryScrollableTabRow.kt:69)",
                )
            }
            // Shows the fixed label "Tab 1" with the captured modifier. Every other text parameter
            // uses its default, as the trailing ints indicate.
            Text(
                "Tab 1",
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
            // Closes the trace opened above. It runs only while a trace is recording, so starts
            // and ends stay balanced.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
