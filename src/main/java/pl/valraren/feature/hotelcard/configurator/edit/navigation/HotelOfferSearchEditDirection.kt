/*
 * Sealed set of navigation targets for the search edit flow, consumed by
 * HotelOfferSearchEditNavigation.
 */
package pl.valraren.feature.hotelcard.configurator.edit.navigation

import pl.valraren.library.repositories.domain.model.search.TripType

/**
 * Being sealed lets the navigator's when cover every case without an else branch.
 */
sealed class HotelOfferSearchEditDirection {
    data object NavigateUpWithResult : HotelOfferSearchEditDirection()
    data object NavigateUp : HotelOfferSearchEditDirection()
    /**
     * The offer code may be null and is forwarded unchanged as a query parameter.
     */
    data class ToAirportPicker(val offerCode: String?) : HotelOfferSearchEditDirection()
    data object ToParticipantsPicker : HotelOfferSearchEditDirection()
    data class ToStayLengthPicker(val tripType: TripType, val offerCode: String?) : HotelOfferSearchEditDirection()
}
