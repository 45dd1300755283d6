/*
 * Converts a domain SingleParticipant into a SingleParticipantResource. Identity fields and
 * personRef are copied, participantType goes through the checkout toRequest mapper, and each
 * required-info entry goes through toData.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.mapper.checkout.participant.toRequest
import pl.valraren.library.repositories.data.model.FacultativeTripExtraDataResource
import pl.valraren.library.repositories.data.model.SingleParticipantResource
import pl.valraren.library.repositories.domain.model.payment.SingleParticipant

internal fun SingleParticipant.toData(): SingleParticipantResource = SingleParticipantResource(
    birthDate = birthDate,
    index = index,
    name = name,
    surname = surname,
    participantType = participantType?.toRequest(),
    sex = when (sex) {
        // This when covers both enum constants and null without an else, so adding a constant to
        // ParticipantSexType stops compilation until the new constant is mapped here.
        SingleParticipant.ParticipantSexType.MALE -> SingleParticipantResource.ParticipantSexType.MALE
        SingleParticipant.ParticipantSexType.FEMALE -> SingleParticipantResource.ParticipantSexType.FEMALE
        null -> null
    },
    participantRequiredInfo = participantRequiredInfo?.map { it.toData() } as ArrayList<FacultativeTripExtraDataResource>?,
    personRef = personRef
)
