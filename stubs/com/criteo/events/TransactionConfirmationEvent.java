// Stand-in for the Criteo Events SDK (jcenter only).
package com.criteo.events;

import com.criteo.events.product.BasketProduct;

public class TransactionConfirmationEvent extends Event {
    private final String transactionId;
    private final BasketProduct product;

    public TransactionConfirmationEvent(String transactionId, BasketProduct product) {
        this.transactionId = transactionId;
        this.product = product;
    }

    @Override
    public String toString() {
        return super.toString() + " " + transactionId + " " + product;
    }
}
