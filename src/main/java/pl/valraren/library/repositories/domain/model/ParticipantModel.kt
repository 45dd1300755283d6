/*
 * Value type for one participant: only id is required, and every other field defaults to null.
 */
package pl.valraren.library.repositories.domain.model

data class ParticipantModel(
    val id: String,
    val reservationNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val label: String? = null,
    val birthDate: String? = null
)
