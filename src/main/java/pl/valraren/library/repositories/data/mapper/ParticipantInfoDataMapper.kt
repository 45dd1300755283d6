/*
 * Copies a participant info resource into its domain model by named arguments, one field each,
 * with no defaults or conversions, so values pass through unchanged.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.ParticipantInfoDataResource
import pl.valraren.library.repositories.domain.model.offers.ParticipantInfoData

fun ParticipantInfoDataResource.toDomain(): ParticipantInfoData {
    return ParticipantInfoData(
        amount = amount,
        discount = discount,
        discountAmount = discountAmount,
        birthDate = birthDate,
        personType = personType,
        personRef = personRef
    )
}
