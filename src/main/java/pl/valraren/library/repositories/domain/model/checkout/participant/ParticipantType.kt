/*
 * Closed set of the three participant categories used by Participant.participantType.
 */
package pl.valraren.library.repositories.domain.model.checkout.participant

enum class ParticipantType {
    ADULT, CHILD, INFANT
}
