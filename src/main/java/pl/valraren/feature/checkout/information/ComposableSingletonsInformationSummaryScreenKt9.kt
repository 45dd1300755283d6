/*
 * Adds the same 16 dp vertical gap as Kt8 as another lazy list item, held by lambda_4 under its
 * own key 1563371617.
 */
package pl.valraren.feature.checkout.information

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsInformationSummaryScreenKt9 : Function3<LazyItemScope, Composer?, Int, Unit> {
  @Composable
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer?,
    changed: Int
  ) {
    // Masked flags equal to 0b00010000, together with a skipping composer, let the composer jump
    // to the group end. Any other mask result redraws the spacer, for example 0b01010000 from
    // changed = 80.
    if ((changed and 0b01010001) == 0b00010000 && composer!!.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          1563371617,
          changed,
          -1,
          "pl.valraren.feature.checkout.information.ComposableSingletons${'$'}InformationSummaryScreenKt.lambda-4.<anonymous> (InformationSummaryScreen.kt:182)")
      }
      // The height comes from a dp literal, so the gap does not change with state.
      Spacer(
        modifier = Modifier.height(16.dp))
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
