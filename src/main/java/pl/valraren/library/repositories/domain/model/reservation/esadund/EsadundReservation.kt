/*
 * Pairs a reservation number with chat-before-start details, which may be null.
 */
package pl.valraren.library.repositories.domain.model.reservation.esadund

import pl.valraren.library.repositories.domain.model.reservation.details.ChatBeforeStart

data class EsadundReservation(
    val reservationNumber: String,
    val chatBeforeStart: ChatBeforeStart?
)
