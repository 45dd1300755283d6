/*
 * Converts a SexResource into the domain Sex, copying type and value unchanged.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.SexResource
import pl.valraren.library.repositories.domain.model.Sex

fun SexResource.toDomain() = Sex(
    type = type,
    value = value,
)
