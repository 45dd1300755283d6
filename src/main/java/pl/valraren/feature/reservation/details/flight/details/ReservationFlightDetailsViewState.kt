/*
 * Screen state for flight details, where the defaults mean nothing is loaded yet: no banner, blank
 * texts, empty lists and hidden headings.
 */
package pl.valraren.feature.reservation.details.flight.details

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.details.flight.details.model.BaggageUiModel
import pl.valraren.feature.reservation.details.flight.details.model.DetailsBannerUiModel
import pl.valraren.feature.reservation.details.flight.details.model.TravellerUiModel

/**
 * Each heading flag is set together with its list and is true only when that list is non-empty.
 */
internal data class ReservationFlightDetailsViewState(
    val detailsBanner: DetailsBannerUiModel? = null,
    val flightClass: String = "",
    val airlines: String = "",
    val flightDuration: String = "",
    val isTravellersHeadingVisible: Boolean = false,
    val travellers: List<RecyclerItem<TravellerUiModel>> = emptyList(),
    val isBaggagesHeadingVisible: Boolean = false,
    val baggages: List<RecyclerItem<BaggageUiModel>> = emptyList(),
)
