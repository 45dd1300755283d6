/*
 * Builds domain OfferParticipants from a resource, passing adults through orZero and turning
 * missing children birthdays into an empty value with orEmpty.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.app.core.extensions.orZero
import pl.valraren.library.repositories.data.model.OfferParticipantsResource
import pl.valraren.library.repositories.domain.model.offers.OfferParticipants

fun OfferParticipantsResource.toDomain(): OfferParticipants = OfferParticipants(
    adults = adults.orZero(),
    childrenBirthdays = childrenBirthdays.orEmpty(),
)
