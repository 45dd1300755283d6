/*
 * Maps the participant type one to one between the network enums and the domain enum. Neither when
 * has an else branch, so a constant added on either side must be mapped here before this compiles.
 */
package pl.valraren.library.repositories.data.mapper.checkout.participant

import pl.valraren.library.repositories.data.model.checkout.participient.ParticipantTypeRequest
import pl.valraren.library.repositories.data.model.checkout.participient.ParticipantTypeResponse
import pl.valraren.library.repositories.domain.model.checkout.participant.ParticipantType

fun ParticipantTypeResponse.toDomain(): ParticipantType = when (this) {
    ParticipantTypeResponse.ADULT -> ParticipantType.ADULT
    ParticipantTypeResponse.CHILD -> ParticipantType.CHILD
    ParticipantTypeResponse.INFANT -> ParticipantType.INFANT
}

fun ParticipantType.toRequest(): ParticipantTypeRequest = when (this) {
    ParticipantType.ADULT -> ParticipantTypeRequest.ADULT
    ParticipantType.CHILD -> ParticipantTypeRequest.CHILD
    ParticipantType.INFANT -> ParticipantTypeRequest.INFANT
}
