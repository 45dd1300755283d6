// Stand-in for the Criteo Events SDK (jcenter only): a product and its price.
package com.criteo.events.product;

public class Product {
    private final String productId;
    private final double price;

    public Product(String productId, double price) {
        this.productId = productId;
        this.price = price;
    }

    @Override
    public String toString() {
        return productId + "@" + price;
    }
}
