/*
 * Upsell action carrying a facultative trip day to add at checkout.
 */
package pl.valraren.app.core.model.checkout

import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay

class AddFacultativeTrip(val trip: FacultativeTripDay) : UpsellActions()
