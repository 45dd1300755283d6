/*
 * Copies label, price and room index one to one from the API resource into the domain
 * AdditionalServicePrice.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.AdditionalServicePriceResource
import pl.valraren.library.repositories.domain.model.payment.AdditionalServicePrice

fun AdditionalServicePriceResource.toDomain() = AdditionalServicePrice(
    label = label,
    price = price,
    roomIndex = roomIndex
)
