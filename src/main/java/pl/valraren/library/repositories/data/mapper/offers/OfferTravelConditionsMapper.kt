/*
 * Converts the offer travel-conditions response into its domain model, turning each document into
 * a name and description pair and replacing null lists or texts with empty ones.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.library.repositories.data.model.offers.details.OfferTravelConditionsResponse
import pl.valraren.library.repositories.domain.model.offers.details.OfferTravelConditions

internal fun OfferTravelConditionsResponse.toDomain(): OfferTravelConditions {
    return OfferTravelConditions(
        docs = docs?.map { it.toDomain() } ?: emptyList()
    )
}

private fun OfferTravelConditionsResponse.TravelConditionDocResponse.toDomain() =
    OfferTravelConditions.TravelCondition(
        name = name.orEmpty(),
        description = description.orEmpty()
    )
