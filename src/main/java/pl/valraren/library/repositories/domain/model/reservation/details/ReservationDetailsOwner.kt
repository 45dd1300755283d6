/*
 * Holds the reservation owner's name and contact fields, all non-null strings.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

data class ReservationDetailsOwner(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
)
