/*
 * Lists the closed set of screen events for the hotel offer configurator, each case carrying only
 * its payload: an offer code, a sort type, or an offer code paired with a new departure
 * configuration.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg

/**
 * Being sealed, any exhaustive when over these intents must handle every case, so adding one
 * forces each such when to change.
 */
sealed class HotelOfferConfiguratorIntent {
    /**
     * Payload-free cases are data objects, so each is a singleton with value-style equality and a
     * readable toString.
     */
    data object NavigateUpPressed: HotelOfferConfiguratorIntent()

    data object ErrorScreenStateFilledButtonPressed: HotelOfferConfiguratorIntent()

    data class HotelOfferDeparturePressed(
        val offerCode: String,
    ): HotelOfferConfiguratorIntent()

    data class HotelOfferSelected(
        val offerCode: String,
    ): HotelOfferConfiguratorIntent()

    data object HotelOfferSortingPressed: HotelOfferConfiguratorIntent()

    data class SortingOptionPicked(
        val sortType: HotelSearchState.SortType,
    ): HotelOfferConfiguratorIntent()

    data class OfferDepartureConfigured(
        val offerCode: String,
        val newOffer: DepartureConfigurationOfferArg,
    ): HotelOfferConfiguratorIntent()

    data object MonthSelectBarStartArrowPressed : HotelOfferConfiguratorIntent()

    data object MonthSelectBarEndArrowPressed : HotelOfferConfiguratorIntent()

    data object SearchEditionPressed : HotelOfferConfiguratorIntent()

    data object SearchEdited : HotelOfferConfiguratorIntent()

    data object ContinuePressed : HotelOfferConfiguratorIntent()

}
