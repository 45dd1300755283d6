/*
 * Supplies the tour-specific settings of an offer search: preference key names, icons, texts, the
 * offer type in two request enums plus a lower-case key, a default duration and grouping flags.
 * The shared store behaviour lives in the superclass; this class only fills in values.
 */
package com.syveza.tui.utils;

import com.syveza.tui.R;

import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.model.OfferRequest;
import pl.valraren.library.repositories.data.model.OfferResource;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;

class TourSearchPreferences extends OfferSearchStore {

    private static final String SORT_OPTION_TAG = "TOUR_SORT_OPTION_TAG";
    private static final String LAST_SHOWN_CALENDAR_TAB = "TOUR_LAST_SHOWN_CALENDAR_TAB";

    private static final String SEARCH_DURATION = "SEARCH_DURATION_TOUR";
    private static final String DESTINATION_CODES = "DESTINATION_CODES_TOUR";
    private static final String DEPARTURE_DATE_FROM = "DEPARTURE_DATE_FROM_TOUR";
    private static final String DEPARTURE_DATE_TO = "DEPARTURE_DATE_TO_TOUR";
    private static final String SEARCH_PLACES = "TOUR_SEARCH_PLACES";
    private static final String SEARCH_CRITERIA = "TOUR_SEARCH_CRITERIA";
    private static final String DEPARTURE_CODES = "TOUR_DEPARTURE_CODES";

    public TourSearchPreferences(Preferences preferences) {
        // The key names are positional, so this order, with criteria before places, has to match
        // the superclass constructor, not the declaration order above; each name contains TOUR.
        super(preferences,
            SEARCH_DURATION,
            DESTINATION_CODES,
            DEPARTURE_DATE_FROM,
            DEPARTURE_DATE_TO,
            SEARCH_CRITERIA,
            SEARCH_PLACES,
            DEPARTURE_CODES,
            SORT_OPTION_TAG,
            LAST_SHOWN_CALENDAR_TAB
            );
    }

    @Override
    public int getIconRes() {
        return R.drawable.tourIcon;
    }

    @Override
    public int getIconResLight() {
        return R.drawable.tourIconLight;
    }

    @Override
    public int getNoResultsRes() {
        return R.string.tourNoResults;
    }

    @Override
    public int getTitleRes() {
        return R.string.tourTitle;
    }

    @Override
    public int getPlaceholderRes() {
        // This is a plurals resource, so it has to be resolved with a quantity rather than as a
        // plain string.
        return R.plurals.tourPlaceholder;
    }

    @Override
    public OfferRequest.OfferTypeEnum getOfferType() {
        return OfferRequest.OfferTypeEnum.TOUR;
    }

    @Override
    public int getDefaultDuration() {
        return 3;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.tourDescription;
    }

    @Override
    public PagedOfferRequest.OfferTypeEnum getPagedOfferType() {
        return PagedOfferRequest.OfferTypeEnum.TOUR;
    }

    @Override
    public String getOfferTypeKey() {
        // Derived from the resource enum's TOUR constant rather than written out, so it follows
        // that enum's string form in lower case.
        return OfferResource.OfferTypeEnum.TOUR.toString().toLowerCase();
    }

    /**
     * Groups are not supported, yet airport groups are; the two flags are independent.
     */
    @Override
    public boolean supportsGroups() {
        return false;
    }

    @Override
    public boolean hasAirportGroups() {
        return true;
    }
}
