/*
 * Sealed marker type for the models listed as upcoming reservations.
 */
package pl.valraren.feature.reservation.list.upcoming.model

sealed interface UpcomingReservationUiModel
