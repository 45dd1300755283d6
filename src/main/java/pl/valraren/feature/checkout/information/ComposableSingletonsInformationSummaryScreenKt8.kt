/*
 * Emits a 16 dp vertical gap as lazy list item content and is held by lambda_3.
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

internal object ComposableSingletonsInformationSummaryScreenKt8 : Function3<LazyItemScope, Composer?, Int, Unit> {
  @Composable
  override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer?,
    changed: Int
  ) {
    // Because the item scope comes first, the mask is 0b01010001 and the target is 0b00010000:
    // changed = 16 masks to 16 and may skip, while changed = 17 masks to 17 and draws.
    if ((changed and 0b01010001) == 0b00010000 && composer!!.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          245838121,
          changed,
          -1,
          "pl.valraren.feature.checkout.information.ComposableSingletons${'$'}InformationSummaryScreenKt.lambda-3.<anonymous> (InformationSummaryScreen.kt:180)")
      }
      // itemScope is not read, because the spacer only needs a fixed height.
      Spacer(
        modifier = Modifier.height(16.dp))
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
