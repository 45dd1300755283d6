/*
 * Holds the whole state of the plane seat map screen as one immutable value. Every field has a
 * default, so a bare instance shows loading with the screen state visible, an empty seat grid, no
 * selected seats, no dialog or session banner, and a disabled next button. As a data class, it can
 * be updated one field at a time with copy().
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.upsell.planeseats.map.model.FlightClass
import pl.valraren.feature.checkout.upsell.planeseats.map.model.PlaneTileUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.model.checkout.SeatsMap

/**
 * Nothing here ties selectedSeatsCount to selectedSeats.size or limits it by maxSeatsCount, so
 * whoever builds the state must keep them consistent.
 */
data class PlaneSeatMapViewState(
    val flightInfoHeading: String = "",
    val flightInfoSubheading: String = "",
    val maxSeatsCount: Int = 0,
    val planeSeatMap: List<List<PlaneTileUiModel>> = emptyList(),
    val price: String = "",
    val flightType: SeatsMap.FlightType = SeatsMap.FlightType.DEPARTURE,
    val flightClass: FlightClass = FlightClass.ECONOMY,
    val selectedSeats: List<String> = emptyList(),
    val selectedSeatsCount: Int = 0,
    val nextButtonLabel: String = "",
    val isNextButtonEnabled: Boolean = false,
    val isLoading: Boolean = true,
    val isScreenStateVisible: Boolean = true,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val sessionBannerUiModel: SessionBannerUiModel? = null,
    val dialog: PlaneSeatMapDialogType? = null,
    val isFirstFlight: Boolean = false,
    val isLastFlight: Boolean = false,
)
