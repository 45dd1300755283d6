/*
 * Priority levels of reservation details; the constants match those of
 * ReservationPriorityResponse.
 */
package pl.valraren.library.repositories.data.model.reservation

enum class ReservationDetailsPriority { NORMAL, ATTENTION, CRITICAL }
