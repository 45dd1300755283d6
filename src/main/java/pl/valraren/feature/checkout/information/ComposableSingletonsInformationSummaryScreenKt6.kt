/*
 * Draws the whole information summary screen from one fixed view state, with a hotel card, offer
 * details and two consent texts, and is the body held by lambda_14.
 */
package pl.valraren.feature.checkout.information

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import pl.valraren.feature.checkout.common.model.SummaryHotelCardUiModel
import pl.valraren.feature.checkout.common.model.SummaryOfferDataUiModel

internal object ComposableSingletonsInformationSummaryScreenKt6 : Function2<Composer?, Int, Unit> {
  @Composable
  override fun invoke(composer: Composer?, changed: Int) {
    // The body skips only when the flags masked with 0b1011 equal 2 and the composer is skipping:
    // changed = 2 masks to 2 and may skip, while changed = 3 masks to 3 and always draws. The
    // composer is dereferenced only after the mask test passes.
    if ((changed and 0b1011) == 0b0010 && composer!!.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The start and end trace events are guarded by the same check, so they stay paired while a
      // trace is recording and cost nothing otherwise.
      if (isTraceInProgress()) {
        traceEventStart(
          -849688804,
          changed,
          -1,
          "pl.valraren.feature.checkout.information.ComposableSingletons${'$'}InformationSummaryScreenKt.lambda-14.<anonymous> (InformationSummaryScreen.kt:303)")
      }
      // Every field is a literal, so each composition builds an equal state from scratch.
      InformationSummaryScreen(
        viewState = InformationSummaryViewState(
                summaryHotelCardUiModel = SummaryHotelCardUiModel(
                        imageEndpointUrl = "imageEndpointUrl",
                        starRating = 5.0,
                        hotelName = "Seher Resort & Spa",
                        location = "Turcja / Riwiera Turecka / Side-Colakli",
                        id = "AYT41022"),
                summaryOfferDataUiModel = SummaryOfferDataUiModel(
                        id = "1 dorosły, 2 dzieci",
                        title = "27.01.2024 - 03.02.2024 (7 noclegów)",
                        description = "All Inclusive",
                        footnote = "Pokój 2-osobowy (DZX1)",
                        flyFrom = "Katowice, 15:30",
                        flyTo = "Katowice, 15:30",
                        summaryPrice = ""),
                updateState = false,
                error = false,
                privacyPolicyGdpr = "Administratorem danych osobowych Klientów",
                insuranceGdpr = "Administratorem danych osobowych w celu obsługi i wykonania umowy ubezpieczenia"))
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
