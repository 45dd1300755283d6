/*
 * Converts an opinion resource to its domain model, replacing every null text field, including the
 * rating, with an empty string.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.OpinionResource
import pl.valraren.library.repositories.domain.model.offers.Opinion

fun OpinionResource.toDomain() = Opinion(
    author = author ?: "",
    date = date ?: "",
    description = description ?: "",
    label = label ?: "",
    rating = rating ?: ""
)
