/*
 * Declares the entry points used to open a reservation's details or one of its sections:
 * documents, flights, chat, transfer, payment, one upsell or the upsell list. Each takes an
 * Android Context and the reservation number. Opening a single upsell also takes the
 * ReservationUpsell to show. How each screen is opened depends on the bound implementation.
 */
package pl.valraren.feature.common.legacy

import android.content.Context

import pl.valraren.library.repositories.domain.model.reservation.upsell.ReservationUpsell

interface LegacyReservationDetailsBridge {
    fun openReservationsDetails(
        context: Context,
        reservationNumber: String,
    )

    fun openReservationDetailsDocuments(
        context: Context,
        reservationNumber: String,
    )

    fun openReservationDetailsFlights(
        context: Context,
        reservationNumber: String,
    )

    fun openReservationDetailsChat(
        context: Context,
        reservationNumber: String,
    )

    fun openReservationDetailsUpsell(
        context: Context,
        reservationNumber: String,
        upsell: ReservationUpsell,
    )

    fun openReservationDetailsTransfer(
        context: Context,
        reservationNumber: String,
    )

    fun openReservationDetailsPayment(
        context: Context,
        reservationNumber: String,
    )

    fun openReservationDetailsUpsells(
        context: Context,
        reservationNumber: String,
    )
}
