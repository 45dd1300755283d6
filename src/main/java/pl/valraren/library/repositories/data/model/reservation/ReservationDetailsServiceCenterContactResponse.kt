/*
 * Holds the service-center contact channels for a reservation; only phone and SMS carry an
 * availability flag.
 */
package pl.valraren.library.repositories.data.model.reservation

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class ReservationDetailsServiceCenterContactResponse(
    val chatValue: String? = null,
    val description: String? = null,
    val phoneAvailable: Boolean? = null,
    val phoneValue: String? = null,
    val smsAvailable: Boolean? = null,
    val smsValue: String? = null
)
