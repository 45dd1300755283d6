/*
 * Turns the outcome of an add-reservation call into control flow. The function returns normally
 * only for SUCCESS and otherwise throws an exception chosen by the status, so callers handle
 * failures through exception types rather than through a returned value.
 */
package pl.valraren.library.repositories.data.mapper.reservation.add

import pl.valraren.library.repositories.data.exception.EmailMismatchException
import pl.valraren.library.repositories.data.exception.GeneralException
import pl.valraren.library.repositories.data.exception.ReservationExistsException
import pl.valraren.library.repositories.data.exception.ReservationFromOtherMarketException
import pl.valraren.library.repositories.data.exception.ReservationNotFoundException
import pl.valraren.library.repositories.data.exception.ReservationWithOtherEmailException
import pl.valraren.library.repositories.data.exception.ReservationsLimitException
import pl.valraren.library.repositories.data.model.reservation.add.AddReservationResponse
import pl.valraren.library.repositories.data.model.reservation.add.AddReservationResponse.AddReservationStatusResponse

/**
 * Returns Unit; the when is an expression that covers every status constant, so a new status fails
 * to compile until it is mapped.
 */
fun AddReservationResponse.toDomain() {
    return when (status) {
        AddReservationStatusResponse.SUCCESS -> {
        }
        AddReservationStatusResponse.RESERVATION_WITH_OTHER_EMAIL -> {
            throw ReservationWithOtherEmailException()
        }
        // Both error statuses collapse into GeneralException, so callers cannot tell them apart.
        AddReservationStatusResponse.ERROR, AddReservationStatusResponse.CONNECTION_ERROR -> {
            throw GeneralException()
        }
        AddReservationStatusResponse.NOT_FOUND -> {
            throw ReservationNotFoundException()
        }
        AddReservationStatusResponse.RESERVATION_EXISTS -> {
            throw ReservationExistsException()
        }
        AddReservationStatusResponse.EMAIL_MISMATCH -> {
            throw EmailMismatchException()
        }
        AddReservationStatusResponse.RESERVATIONS_LIMIT -> {
            throw ReservationsLimitException()
        }
        // Adding to another market and a reservation that already exists in another market both
        // raise the same exception.
        AddReservationStatusResponse.ADDED_TO_OTHER_MARKET,
        AddReservationStatusResponse.RESERVATION_EXISTS_IN_OTHER_MARKET  -> {
            throw ReservationFromOtherMarketException()
        }
    }
}
