/*
 * Upsell action naming an upsell by id to delete, plus a reserved-seats removal flag.
 */
package pl.valraren.app.core.model.checkout

class DeleteUpsell(val upsellId: String, val removeReservedSeats: Boolean) : UpsellActions()
