/*
 * Converts a PriceIncludesServiceDataResource into the domain PriceIncludesServiceData, copying
 * amount, description, link and name across unchanged.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PriceIncludesServiceDataResource
import pl.valraren.library.repositories.domain.model.payment.PriceIncludesServiceData

internal fun PriceIncludesServiceDataResource.toDomain() = PriceIncludesServiceData(
    amount = amount,
    description = description,
    link = link,
    name = name,
)
