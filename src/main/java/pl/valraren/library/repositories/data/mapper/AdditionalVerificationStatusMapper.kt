/*
 * Converts a verification response into one domain status by taking only the first entry of the
 * response's status collection and mapping each API constant to the domain constant of the same
 * name.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.AdditionalVerificationResponse
import pl.valraren.library.repositories.domain.model.reservation.AdditionalVerificationStatus

fun AdditionalVerificationResponse.toDomain(): AdditionalVerificationStatus? =
    when (status?.firstOrNull()) {
        AdditionalVerificationResponse.Status.SUCCESS -> AdditionalVerificationStatus.SUCCESS
        AdditionalVerificationResponse.Status.ERROR -> AdditionalVerificationStatus.ERROR
        AdditionalVerificationResponse.Status.RESERVATION_EXISTS -> AdditionalVerificationStatus.RESERVATION_EXISTS
        AdditionalVerificationResponse.Status.INVALID_FIRST_NAME -> AdditionalVerificationStatus.INVALID_FIRST_NAME
        AdditionalVerificationResponse.Status.INVALID_LAST_NAME -> AdditionalVerificationStatus.INVALID_LAST_NAME
        AdditionalVerificationResponse.Status.INVALID_TRIP_START_DATE -> AdditionalVerificationStatus.INVALID_TRIP_START_DATE
        AdditionalVerificationResponse.Status.NOT_FOUND -> AdditionalVerificationStatus.NOT_FOUND
        AdditionalVerificationResponse.Status.RESERVATIONS_LIMIT -> AdditionalVerificationStatus.RESERVATIONS_LIMIT
        // The when has no else branch, so adding an API status constant stops compilation until it
        // is mapped here.
        null -> null
    }
