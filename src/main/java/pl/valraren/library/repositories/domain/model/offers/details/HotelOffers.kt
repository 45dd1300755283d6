/*
 * Pairs a list of hotel offer details with the OffersPagination data that accompanies it.
 */
package pl.valraren.library.repositories.domain.model.offers.details

import pl.valraren.library.repositories.domain.model.offers.OffersPagination

data class HotelOffers(
    val offers: List<HotelOfferDetails>,
    val pagination: OffersPagination
)
