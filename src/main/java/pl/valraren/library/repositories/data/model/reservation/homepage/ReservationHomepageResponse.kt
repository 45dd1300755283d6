/*
 * Homepage reservation data, where both the reservation number and the pre-start chat may be
 * absent.
 */
package pl.valraren.library.repositories.data.model.reservation.homepage

import pl.valraren.library.repositories.data.model.reservation.ChatBeforeStartResponse

data class ReservationHomepageResponse(
    val reservationNumber: String?,
    val chatBeforeStart: ChatBeforeStartResponse?,
)
