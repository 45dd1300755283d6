/*
 * Converts the domain extra-data item back to its resource for sending, copying id and value
 * unchanged.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.FacultativeTripExtraDataResource
import pl.valraren.library.repositories.domain.model.payment.FacultativeTripExtraData

fun FacultativeTripExtraData.toData(): FacultativeTripExtraDataResource {
    return FacultativeTripExtraDataResource(
        id = this.id,
        value = this.value,
    )
}
