/*
 * Upsell action that carries only a reservation number.
 */
package pl.valraren.app.core.model.checkout

class LoadFacultativeTripsForReservation(val reservationNumber: String) : UpsellActions()
