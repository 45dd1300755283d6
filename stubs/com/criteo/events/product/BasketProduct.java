// Stand-in for the Criteo Events SDK (jcenter only): a product in the basket, with its quantity.
package com.criteo.events.product;

public class BasketProduct extends Product {
    private final int quantity;

    public BasketProduct(String productId, double price, int quantity) {
        super(productId, price);
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return quantity + "x" + super.toString();
    }
}
