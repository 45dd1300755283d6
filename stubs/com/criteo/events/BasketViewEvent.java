// Stand-in for the Criteo Events SDK (jcenter only).
package com.criteo.events;

import com.criteo.events.product.BasketProduct;

public class BasketViewEvent extends Event {
    private final BasketProduct product;

    public BasketViewEvent(BasketProduct product) {
        this.product = product;
    }

    @Override
    public String toString() {
        return super.toString() + " " + product;
    }
}
