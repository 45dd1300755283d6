/*
 * Maps a subrating resource to the domain type; a null label or value becomes an empty string.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.SubratingResource
import pl.valraren.library.repositories.domain.model.offers.Subrating

fun SubratingResource.toDomain() = Subrating(
    label = label ?: "",
    value = value ?: ""
)
