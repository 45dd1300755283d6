/*
 * Builds a Rating from a RatingResource, turning each missing field into an empty value through
 * orEmpty.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.RatingResource
import pl.valraren.library.repositories.domain.model.offers.Rating

fun RatingResource.toDomain(): Rating = Rating(
    label = label.orEmpty(),
    numberOfReviews = numberOfReviews.orEmpty(),
    rating = rating.orEmpty(),
    type = type.orEmpty()
)
