/*
 * Turns a hotel code and price into a Criteo Product, usable as a plain two-argument function.
 */
package com.syveza.tui.analytics

import com.criteo.events.product.Product

object OfferViewStateFactory : Function2<String, Double, Product?> {
    override fun invoke(hotelCode: String, price: Double): Product? {
        return Product(hotelCode, price)
    }
}
