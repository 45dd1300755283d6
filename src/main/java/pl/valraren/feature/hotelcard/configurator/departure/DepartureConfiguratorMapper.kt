/*
 * Converts same-day offers into the departure configurator's models: a list of UI rows for display
 * and a single navigation result argument for the chosen offer. Neither mapping filters or
 * reorders anything. Fields are copied one-to-one, except for the composed label and the selection
 * flag.
 */
package pl.valraren.feature.hotelcard.configurator.departure

import javax.inject.Inject
import pl.valraren.feature.hotelcard.configurator.departure.model.AvailableDepartureUiModel
import pl.valraren.library.repositories.domain.model.offers.SameDayOffer
import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg

/**
 * For an offer departing from "Katowice" at "06:15", the label is "Katowice, 06:15". A row's
 * isSelected is true only when its offerCode equals currentOfferCode, so an unmatched code leaves
 * every row unselected, and duplicate codes would mark several rows.
 */
class DepartureConfiguratorMapper @Inject constructor() {
    /**
     * Maps [SameDayOffer] list to [AvailableDepartureUiModel] list
     */
    fun mapToAvailableDepartureUiModels(
        currentOfferCode: String,
        sameDayOffers: List<SameDayOffer>
    ): List<AvailableDepartureUiModel> = sameDayOffers.map { sameDayOffer ->
        AvailableDepartureUiModel(
            offerCode = sameDayOffer.offerCode,
            label = "${sameDayOffer.departureAirport}, ${sameDayOffer.departureTime}",
            isSelected = currentOfferCode == sameDayOffer.offerCode
        )
    }

    /**
     * Maps [SameDayOffer] to [DepartureConfigurationOfferArg]
     */
    fun mapToDepartureConfigurationOfferArg(offer: SameDayOffer): DepartureConfigurationOfferArg =
        DepartureConfigurationOfferArg(
            offerCode = offer.offerCode,
            departureAirportName = offer.departureAirport,
            departureAirportCode = offer.departureAirportCode,
            departureTime = offer.departureTime,
            discountFullPrice = offer.discountFullPrice,
            originalFullPrice = offer.originalFullPrice,
            discountPerPersonPrice = offer.discountPerPersonPrice,
            originalPerPersonPrice = offer.originalPerPersonPrice
        )
}
