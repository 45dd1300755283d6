/*
 * Upsell action carrying the reservation number for an initial load.
 */
package pl.valraren.app.core.model.checkout

class InitialLoading(val reservationNumber: String) : UpsellActions()
