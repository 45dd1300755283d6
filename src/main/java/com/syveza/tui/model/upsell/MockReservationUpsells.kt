/*
 * Holds checkout upsell groups; reading the list before assigning it throws.
 */
package com.syveza.tui.model.upsell

import pl.valraren.library.repositories.data.model.upsell.CheckoutUpsellGroupResource

class MockReservationUpsells {
	lateinit var upsells: List<CheckoutUpsellGroupResource>
}
