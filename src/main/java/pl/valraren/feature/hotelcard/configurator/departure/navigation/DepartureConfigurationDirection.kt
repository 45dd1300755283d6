/*
 * Navigation events the departure configurator can emit: plain back navigation, or back navigation
 * carrying the previous offer code and the newly chosen offer.
 */
package pl.valraren.feature.hotelcard.configurator.departure.navigation

import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg

sealed class DepartureConfigurationDirection {
    data object NavigateUp : DepartureConfigurationDirection()

    data class NavigateUpWithResult(
        val previousOfferCode: String,
        val newOffer: DepartureConfigurationOfferArg
    ) : DepartureConfigurationDirection()
}
