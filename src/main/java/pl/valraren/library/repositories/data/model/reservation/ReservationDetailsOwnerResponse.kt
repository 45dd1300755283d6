/*
 * The reservation owner's first and last name, email and phone, each nullable.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationDetailsOwnerResponse(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null
)
