/*
 * Upsell action carrying a facultative trip day to delete at checkout.
 */
package pl.valraren.app.core.model.checkout

import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay

class DeleteFacultativeTrip(val trip: FacultativeTripDay) : UpsellActions()
