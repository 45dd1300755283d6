package pl.valraren.library.design.compose.controls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider

/**
 * Shared divider content for the scrollable tab row. It is a single instance, so it is never
 * reallocated.
 */
internal object TabDivider : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the composer permits it and the change flags show no
        // change.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is paired: start here and end below, and only while a trace is recording.
            if (isTraceInProgress()) {
                traceEventStart(
                    -779964165,
                    changed,
                    -1,
                    "pl.valraren.library.design.compose.controls.ComposableSingletons\$TuiPrimaryScrollableTabRowKt.lambda-1.<anonymous> (TuiPrimaryScrollableTabRow.kt:44)",
                )
            }
            // Draws a horizontal divider 1.dp thick. The other arguments use their defaults, as
            // the final two ints indicate.
            TuiHorizontalDivider(
                null,
                null,
                0L,
                1.dp,
                composer,
                3072,
                7,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
