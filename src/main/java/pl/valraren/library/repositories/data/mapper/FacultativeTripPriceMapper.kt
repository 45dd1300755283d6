/*
 * Copies a price resource into the domain price one field at a time, with no null defaults or
 * conversion.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.FacultativeTripPriceResource
import pl.valraren.library.repositories.domain.model.payment.FacultativeTripPrice

fun FacultativeTripPriceResource.toDomain(): FacultativeTripPrice {
    return FacultativeTripPrice(
        name = name,
        price = price,
        productIds = productIds,
        uuid = uuid,
    )
}
