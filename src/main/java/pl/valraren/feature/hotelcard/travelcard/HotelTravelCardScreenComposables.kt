/*
 * Holds the composable pieces of the hotel travel card screen: a back arrow, a divider for lazy
 * list items and three baggage-related icons, plus a preview that renders TravelCardScreen with
 * fixed sample state. Each piece is a top-level val lambda, so callers pass the same instance on
 * every recomposition instead of building a new one. Every icon has a null content description, so
 * its meaning has to come from nearby text.
 */
package pl.valraren.feature.hotelcard.travelcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import pl.valraren.feature.common.travel.travelcard.model.BaggageDetailsUiModel
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.flightcard.FlightCardUiModel
import pl.valraren.library.design.compose.flightcard.FlightDestinationUiModel
import pl.valraren.library.design.compose.flightcard.FlightDetailsUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Back arrow from the design library's drawables. Because its description is null, accessibility
 * services skip it, and any spoken label has to come from the button that wraps it.
 */
val hotelTravelCardBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_left_1_5),
        contentDescription = null,
    )
}

/**
 * The LazyItemScope receiver lets this lambda be passed directly as item content in a lazy list.
 * It draws only the design-system horizontal divider, with no padding of its own.
 */
val hotelTravelCardDivider: @Composable LazyItemScope.() -> Unit = {
    TuiHorizontalDivider()
}

/**
 * Decorative big-suitcase icon. Any weight limit shown beside it comes from BaggageDetailsUiModel
 * strings, not from this lambda.
 */
val hotelTravelCardBigSuitcaseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_big_suitcase),
        contentDescription = null,
    )
}

/**
 * Hand-suitcase icon, built the same way as the other icons here and equally silent to
 * accessibility services.
 */
val hotelTravelCardHandSuitcaseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_hand_suitcase),
        contentDescription = null,
    )
}

/**
 * Kid icon with no description, so screen readers read only the text placed next to it.
 */
val hotelTravelCardKidIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_kid),
        contentDescription = null,
    )
}

// Sample state for previewing the travel card screen; intents are ignored.
internal val hotelTravelCardScreenPreview: @Composable () -> Unit = {
    TravelCardScreen(
        HotelTravelCardViewState(
            title = "Wylot",
            isLoading = false,
            isScreenStateVisible = false,
            screenState = ScreenStateUiModel(),
            flightCard =
            FlightCardUiModel(
                departure =
                FlightDestinationUiModel(
                    airportCode = "WRO",
                    airportName = "Wrocław",
                    dateLabel = "08.11",
                    timeLabel = "5:00",
                ),
                buttonLabel = "Pokaż szczegóły podróży",
                dateLabel = "08 października 2022",
                arrival =
                FlightDestinationUiModel(
                    airportCode = "AYT",
                    airportName = "Antalya",
                    dateLabel = "08.11",
                    timeLabel = "5:00",
                ),
                helperText = "Podane godziny lotu są przybliżone i mogą one ulec zmianie.",
                transferText = "Przesiadki: 1",
                isTransferTextVisible = false,
            ),
            flightDetails =
            FlightDetailsUiModel(
                airlineName = "Enter Air",
                bookingClass = "Economy",
                travelTime = "3h 30min",
            ),
            baggageDetails =
            BaggageDetailsUiModel(
                isVisible = true,
                isCarryOnVisible = true,
                carryOnBaggageLimitValue = "1 x 5 kg",
                isInfantVisible = true,
                infantBaggageLimitValue = "1 x 5 kg",
                isMainBaggageVisible = true,
                mainBaggageLimitValue = "1 x 20 kg",
            ),
        ),
        {},
    )
}
