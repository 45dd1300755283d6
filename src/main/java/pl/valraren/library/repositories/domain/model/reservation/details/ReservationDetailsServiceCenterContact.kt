/*
 * Holds service-center contact values; phone and SMS each carry an availability flag, chat does
 * not.
 */
package pl.valraren.library.repositories.domain.model.reservation.details

data class ReservationDetailsServiceCenterContact(
    val chatValue: String,
    val description: String,
    val phoneAvailable: Boolean,
    val phoneValue: String,
    val smsAvailable: Boolean,
    val smsValue: String,
)
