/*
 * Upsell action naming an upsell by id to add, plus a reserved-seats removal flag.
 */
package pl.valraren.app.core.model.checkout

class AddUpsell(val upsellId: String, val removeReservedSeats: Boolean) : UpsellActions()
