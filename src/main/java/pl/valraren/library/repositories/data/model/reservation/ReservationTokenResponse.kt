/*
 * A response carrying a single reservation token, which cannot be null.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationTokenResponse(
    val token: String
)
