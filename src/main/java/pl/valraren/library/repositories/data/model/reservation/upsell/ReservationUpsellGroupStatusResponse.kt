/*
 * Sale states of a group of reservation upsells, including sold and available at once.
 */
package pl.valraren.library.repositories.data.model.reservation.upsell

enum class ReservationUpsellGroupStatusResponse { SOLD_AND_AVAILABLE, AVAILABLE, SOLD, ORDERED }
