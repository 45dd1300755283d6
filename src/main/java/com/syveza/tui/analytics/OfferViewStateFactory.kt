package com.syveza.tui.analytics

import com.criteo.events.v.b

/**
 * Nullable return type is never used; invoke always returns a new instance.
 */
object OfferViewStateFactory : Function2<String, Double, b?> {
    override fun invoke(hotelCode: String, price: Double): b? {
        return b(hotelCode, price)
    }
}
