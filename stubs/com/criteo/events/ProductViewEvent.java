// Stand-in for the Criteo Events SDK (jcenter only).
package com.criteo.events;

import com.criteo.events.product.Product;

public class ProductViewEvent extends Event {
    private final Product product;

    public ProductViewEvent(String productId, double price) {
        product = new Product(productId, price);
    }

    @Override
    public String toString() {
        return super.toString() + " " + product;
    }
}
