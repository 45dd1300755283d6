/*
 * The priority of a reservation as received; the names match those of ReservationDetailsPriority.
 */
package pl.valraren.library.repositories.data.model.reservation

enum class ReservationPriorityResponse { NORMAL, ATTENTION, CRITICAL }
