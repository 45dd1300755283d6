/*
 * Immutable checkout participant record; birth date and gender are plain strings, and the
 * participant type is an enum.
 */
package pl.valraren.library.repositories.domain.model.checkout.participant

data class Participant(
    val birthDate: String,
    val firstName: String,
    val lastName: String,
    val genderType: String,
    val participantType: ParticipantType,
    val personRef: String
)
