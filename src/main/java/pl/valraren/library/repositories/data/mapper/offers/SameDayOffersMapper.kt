package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.model.offers.sameday.SameDayOfferResponse
import pl.valraren.library.repositories.domain.model.offers.SameDayOffer

fun List<SameDayOfferResponse>.toDomain() = map { it.toDomain() }

/**
 * Nullable text fields become empty strings and missing prices become 0.0, so a zero price here
 * can mean the price was absent; offerCode is passed through unchanged.
 */
private fun SameDayOfferResponse.toDomain() = SameDayOffer(
    offerCode = offerCode,
    departureAirport = departureAirport.orEmpty(),
    departureAirportCode = departureAirportCode.orEmpty(),
    departureTime = departureTime.orEmpty(),
    discountFullPrice = discountFullPrice?.toDouble().orZero(),
    discountPerPersonPrice = discountPerPersonPrice?.toDouble().orZero(),
    originalFullPrice = originalFullPrice?.toDouble().orZero(),
    originalPerPersonPrice = originalPerPersonPrice?.toDouble().orZero()
)
