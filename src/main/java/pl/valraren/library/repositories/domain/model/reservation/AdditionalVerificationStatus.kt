/*
 * Outcome of extra reservation verification: success, a failure per field, existing reservation,
 * limit, or error.
 */
package pl.valraren.library.repositories.domain.model.reservation

enum class AdditionalVerificationStatus { SUCCESS, NOT_FOUND, INVALID_FIRST_NAME, INVALID_LAST_NAME, INVALID_TRIP_START_DATE, RESERVATION_EXISTS, RESERVATIONS_LIMIT, ERROR }
