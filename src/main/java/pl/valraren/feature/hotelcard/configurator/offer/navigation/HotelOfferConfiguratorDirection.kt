/*
 * Lists every screen change the hotel offer configurator can request as a sealed set of events,
 * which HotelOfferConfiguratorNavigation turns into navigation calls; nullable fields are passed
 * on as null.
 */
package pl.valraren.feature.hotelcard.configurator.offer.navigation

import pl.valraren.library.repositories.domain.model.search.TripType

sealed class HotelOfferConfiguratorDirection {

    data class ToSearchEdition(
        val tripType: TripType,
        val hotelCode: String,
        val offerCode: String?,
    ) : HotelOfferConfiguratorDirection()
    data class ToHotelOfferSortOptions(val hotelCode: String, val offerCode: String?) : HotelOfferConfiguratorDirection()
    /**
     * Unlike search edition and sort options, the rooms route needs a non-null offer code plus
     * both dates.
     */
    data class ToHotelOfferRooms(
        val hotelCode: String,
        val offerCode: String,
        val airportCode: String?,
        val departureHour: String?,
        val startDate: String,
        val endDate: String,
    ) : HotelOfferConfiguratorDirection()
    data class ToDepartureConfiguration(val offerCode: String) : HotelOfferConfiguratorDirection()
    data object NavigateUp : HotelOfferConfiguratorDirection()
}
