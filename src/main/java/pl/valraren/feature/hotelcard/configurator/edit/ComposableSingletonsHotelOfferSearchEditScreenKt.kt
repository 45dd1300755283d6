/*
 * Holds two composable lambdas that are created once and reused. The first draws the design
 * library's close icon with a null content description. The second builds a sample
 * HotelOfferSearchEditViewState with three search items and renders HotelOfferSearchEditScreen
 * with an intent handler that ignores every call.
 */
package pl.valraren.feature.hotelcard.configurator.edit

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.common.search.SearchItemUiModel
import pl.valraren.feature.common.search.SearchUiModel
import pl.valraren.library.design.R

public object ComposableSingletonsHotelOfferSearchEditScreenKt {
   /**
    * A null content description means accessibility services announce nothing for this icon.
    */
   internal var lambda_1: @Composable () -> Unit = {
      Icon(
         painterResource(R.drawable.ic_close_1_5),
         null
      );
   }

   // Sample search state rendered with a no-op intent handler.
   internal var lambda_2: @Composable () -> Unit = {
      val viewState: HotelOfferSearchEditViewState = HotelOfferSearchEditViewState(
         SearchUiModel(
            emptyList(),
            listOf(
               SearchItemUiModel("Dowolne", "Lotnisko", SearchItemUiModel.Type.Airport, true),
               SearchItemUiModel("6-8 dni", "Pobyt", SearchItemUiModel.Type.StayLength, true),
               SearchItemUiModel("2 dorosłych, 0 dzieci", "Liczba uczestników", SearchItemUiModel.Type.NumberOfParticipants, true)
            ),
            "Pokaż oferty",
            true,
            false,
            false
         )
      );
      HotelOfferSearchEditScreen(viewState, {});
   }
}
