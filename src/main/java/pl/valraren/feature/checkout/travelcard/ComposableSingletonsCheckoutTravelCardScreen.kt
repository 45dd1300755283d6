/*
 * Holds composable lambdas as vals of one object, so each lambda is created once when the object
 * initializes and is shared by every reference to it. The first two are small parts of the travel
 * card screen: a back-arrow icon and a list divider. The third draws the whole
 * CheckoutTravelCardScreen from a view state built entirely from fixed literal values.
 */
package pl.valraren.feature.checkout.travelcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.flightcard.FlightCardUiModel
import pl.valraren.library.design.compose.flightcard.FlightDestinationUiModel
import pl.valraren.library.design.compose.flightcard.FlightDetailsUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

@Suppress("ktlint")
internal object ComposableSingletonsCheckoutTravelCardScreen {
    /**
     * Leaves contentDescription null, so accessibility services get no label for the arrow icon.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left_1_5),
            contentDescription = null
        )
    }

    /**
     * Has a LazyItemScope receiver, so it can serve as the content of a lazy list item.
     */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        TuiHorizontalDivider()
    }

    /**
     * Builds one fully filled view state with loading and the screen-state overlay both off, then
     * draws the screen with an intent handler that discards every intent.
     */
    val lambda3: @Composable () -> Unit = {
        val viewState = CheckoutTravelCardViewState(
            heading = "Wylot",
            isLoading = false,
            isScreenStateVisible = false,
            screenState = ScreenStateUiModel(),
            flightCard = FlightCardUiModel(
                departure = FlightDestinationUiModel(
                    airportCode = "WRO",
                    airportName = "Wrocław",
                    dateLabel = "08.11",
                    timeLabel = "5:00"
                ),
                buttonLabel = "Pokaż szczegóły podróży",
                dateLabel = "08 października 2022",
                arrival = FlightDestinationUiModel(
                    airportCode = "AYT",
                    airportName = "Antalya",
                    dateLabel = "08.11",
                    timeLabel = "5:00"
                ),
                helperText = "Podane godziny lotu są przybliżone i mogą one ulec zmianie.",
                transferText = "Przesiadki: 1",
                isTransferTextVisible = true
            ),
            flightDetails = FlightDetailsUiModel(
                airlineName = "Enter Air",
                bookingClass = "Economy",
                travelTime = "3h 30min"
            )
        )
        CheckoutTravelCardScreen(
            viewState = viewState,
            intent = {},
        )
    }
}
