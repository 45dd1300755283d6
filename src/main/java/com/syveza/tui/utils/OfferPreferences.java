/*
 * Reads and writes the current offer as one OfferResource under a single preferences key, so
 * getter and setter must keep the same key string.
 */
package com.syveza.tui.utils;

import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.model.OfferResource;

public final class OfferPreferences {
    private OfferPreferences(){}

    public static OfferResource getCurrentOffer(Preferences preferences) {
        return preferences.get("HAWK_CURRENT_OFFER", OfferResource.class);
    }

    public static void setCurrentOffer(Preferences preferences, OfferResource offerResource) {
        preferences.set("HAWK_CURRENT_OFFER", offerResource);
    }
}
