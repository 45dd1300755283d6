/*
 * Converts an offer recommendation resource to its domain model, mapping each opinion and rating;
 * a null list becomes an empty list.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.OfferRecommendationResource
import pl.valraren.library.repositories.domain.model.offers.OfferRecommendation

fun OfferRecommendationResource.toDomain() = OfferRecommendation(
    opinions = opinions?.map { opinion -> opinion.toDomain() } ?: emptyList(),
    ratings = ratings?.map { rating -> rating.toDomain() } ?: emptyList()
)
