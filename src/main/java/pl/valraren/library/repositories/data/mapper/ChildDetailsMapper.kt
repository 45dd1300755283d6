/*
 * Copies a child details resource field for field into the domain ChildDetails.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.ChildDetailsResource
import pl.valraren.library.repositories.domain.model.payment.ChildDetails

/**
 * Arguments are positional, so their order must match ChildDetails.
 */
internal fun ChildDetailsResource.toDomain() = ChildDetails(
    birthDay,
    label,
    oldPrice,
    price
)
