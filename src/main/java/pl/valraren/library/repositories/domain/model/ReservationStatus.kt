/*
 * Reservation states; declaration order sets each constant's ordinal and compareTo.
 */
package pl.valraren.library.repositories.domain.model

enum class ReservationStatus { FINISHED, CANCELED, CANCELATION_IN_PROGRESS, UPDATE_IN_PROGRESS, LATEST, OUTDATED }
