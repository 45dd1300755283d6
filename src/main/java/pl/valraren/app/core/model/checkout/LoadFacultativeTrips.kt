/*
 * Upsell action that carries only the offer code it targets.
 */
package pl.valraren.app.core.model.checkout

class LoadFacultativeTrips(val offerCode: String) : UpsellActions()
