/*
 * Holds composable lambdas for the travel details screen as single shared instances, so they are
 * not rebuilt each time they are used.
 */
package pl.valraren.feature.hotelcard.traveldetails

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.flightcard.FlightRouteUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Shared composable lambdas used by the travel details screen: the back arrow icon
 * and a sample screen filled with preview data.
 */
class ComposableSingletons {

    object HotelTravelDetailsScreenKt {

        /**
         * Back arrow icon. A null content description marks it as decorative, so accessibility
         * services skip it.
         */
        internal val lambda1: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left_1_5),
                contentDescription = null
            )
        }

        /**
         * Renders the screen with fixed Polish sample data: a title, two false flags, a default
         * screen state and one flight item from Kraków to Wrocław whose two trailing flags are
         * true. The empty lambda passed as the second argument does nothing when the screen
         * invokes it, so this sample can be shown without real navigation.
         */
        internal val lambda2: @Composable () -> Unit = {
            TravelDetailsScreen(
                HotelTravelDetailsViewState(
                    "Szczegóły planu podróży",
                    false,
                    false,
                    ScreenStateUiModel(),
                    listOf(
                        FlightRouteUiModel.FlightRouteItemUiModel(
                            "05:00, 08.11.2021",
                            "Kraków (KRK)",
                            "05:00, 08.11.2021",
                            "Wrocław (WRO)",
                            "Czas podróży:",
                            "01h 30min",
                            "Numer lotu:",
                            "TK1234",
                            "Linie Lotnicze:",
                            "Turkish Airlines",
                            true,
                            true
                        )
                    )
                ),
                {}
            )
        }
    }
}
