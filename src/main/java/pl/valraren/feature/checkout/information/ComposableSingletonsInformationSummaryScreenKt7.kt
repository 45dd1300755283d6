/*
 * Shows the left-arrow icon from the design library's drawables; this is the body that lambda_2
 * wraps.
 */
package pl.valraren.feature.checkout.information

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R

internal object ComposableSingletonsInformationSummaryScreenKt7 : Function2<Composer?, Int, Unit> {
  @Composable
  override fun invoke(composer: Composer?, changed: Int) {
    // This uses the same skip rule as the other parameterless bodies: the masked flags must equal
    // 0b0010 and the composer must be skipping before the previous output is reused.
    if ((changed and 0b1011) == 0b0010 && composer!!.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(
          -1929559371,
          changed,
          -1,
          "pl.valraren.feature.checkout.information.ComposableSingletons${'$'}InformationSummaryScreenKt.lambda-2.<anonymous> (InformationSummaryScreen.kt:151)")
      }
      // A null contentDescription leaves the icon without an accessibility label.
      Icon(
        painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
        contentDescription = null)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
