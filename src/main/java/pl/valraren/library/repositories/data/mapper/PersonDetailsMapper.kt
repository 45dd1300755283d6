/*
 * Copies a person details resource's label, old price and price unchanged into the domain
 * PersonDetails.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PersonDetailsResource
import pl.valraren.library.repositories.domain.model.payment.PersonDetails

fun PersonDetailsResource.toDomain() = PersonDetails(
    label = label,
    oldPrice = oldPrice,
    price = price
)
