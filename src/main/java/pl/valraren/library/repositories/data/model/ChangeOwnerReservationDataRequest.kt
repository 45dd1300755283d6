/*
 * Request data pairing a required reservation number with the owner's personal, contact and
 * address fields.
 */
package pl.valraren.library.repositories.data.model

/**
 * Every field except reservationNumber defaults to null, so named arguments can set any subset.
 */
data class ChangeOwnerReservationDataRequest(
        val reservationNumber: String,
        val apartment: String? = null,
        val birthDate: String? = null,
        val city: String? = null,
        val country: String? = null,
        val email: String? = null,
        val firstName: String? = null,
        val lastName: String? = null,
        val phoneNumber: String? = null,
        val postalCode: String? = null,
        val sex: String? = null,
        val street: String? = null,
        val streetNumber: String? = null
)
