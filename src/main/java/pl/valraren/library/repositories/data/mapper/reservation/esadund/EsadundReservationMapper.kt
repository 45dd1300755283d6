/*
 * Turns a homepage reservation response into the domain reservation, with a missing number
 * becoming an empty string and the chat section mapped only when present.
 */
package pl.valraren.library.repositories.data.mapper.reservation.esadund

import pl.valraren.library.repositories.data.mapper.reservation.details.toDomain
import pl.valraren.library.repositories.data.model.reservation.homepage.ReservationHomepageResponse
import pl.valraren.library.repositories.domain.model.reservation.esadund.EsadundReservation

fun ReservationHomepageResponse.toDomain(): EsadundReservation {
    return EsadundReservation(
        reservationNumber = reservationNumber.orEmpty(),
        chatBeforeStart = chatBeforeStart?.toDomain(),
    )
}
