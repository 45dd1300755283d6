/*
 * Carries an offer id together with that offer's price resource. Both fields are final and set
 * once in the constructor.
 */
package com.syveza.tui.events;

import androidx.annotation.Nullable;

import pl.valraren.library.repositories.data.model.OfferPriceResource;

public class OfferPriceEvent {
    private final String offerId;
    private final OfferPriceResource offerPrice;

    public OfferPriceEvent(String offerId, OfferPriceResource offerSummary) {
        this.offerId = offerId;
        this.offerPrice = offerSummary;
    }

    public String getOfferId() {
        return offerId;
    }

    /**
     * Marked nullable, so callers must handle an event built with a null price.
     */
    @Nullable
    public OfferPriceResource getOfferPrice() {
        return offerPrice;
    }
}
