/*
 * Ski variant of OfferSearchStore, with fixed preference keys and SKI offer types. Destination
 * groups are enabled, airport groups are disabled, and no destination selection is stored.
 */
package com.syveza.tui.utils;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.model.OfferRequest;
import pl.valraren.library.repositories.data.model.OfferResource;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;

import com.syveza.tui.R;

class SkiSearchStore extends OfferSearchStore {

    private final static String searchDurationKey = "SEARCH_DURATION_SKI";
    private final static String skiDestinationCodesKey = "DESTINATION_CODES_SKI";
    private final static String skiDepartureFromKey = "DEPARTURE_DATE_FROM_SKI";
    private final static String skiDepartureToKey = "DEPARTURE_DATE_TO_SKI";
    private final static String skiCriteriaKey = "SKI_SEARCH_CRITERIA";
    private static final String skiSortKey = "SKI_SORT_OPTION";
    private static final String skiPlacesKey = "SKI_PLACES";
    private static final String lastCalendarTabKey = "SKI_LAST_SHOWN_CALENDAR_TAB";

    public SkiSearchStore(Preferences preferences) {
        // getSelectedDestinationCodes and setSelectedCodes are overridden below and never use the
        // selected-codes key.
        super(
                preferences, searchDurationKey,
                skiDestinationCodesKey, skiDepartureFromKey,
                skiDepartureToKey, skiCriteriaKey, skiPlacesKey, "", skiSortKey, lastCalendarTabKey
        );
    }

    @Override
    public int getTitleRes() {
        return R.string.ski_title;
    }

    @Override
    public OfferRequest.OfferTypeEnum getOfferType() {
        return OfferRequest.OfferTypeEnum.SKI;
    }

    @Override
    public int getDefaultDuration() {
        return 4;
    }

    @Override
    public PagedOfferRequest.OfferTypeEnum getPagedOfferType() {
        return PagedOfferRequest.OfferTypeEnum.SKI;
    }

    @Override
    public String getOfferTypeKey() {
        // The SKI resource enum's string form, lowercased.
        return OfferResource.OfferTypeEnum.SKI.toString().toLowerCase();
    }

    @Override
    public boolean hasAirportGroups() {
        // Because this is false, setAirports records no airport names and setSearchCriteria never
        // replaces the airport groups.
        return false;
    }

    @Override
    public boolean supportsGroups() {
        // Lets expandCodes and getExpandedDestinationCodes expand codes instead of returning empty
        // lists.
        return true;
    }

    /**
     * Because writes are ignored, applySelection persists nothing for ski searches.
     */
    @Override
    public void setSelectedCodes(List<String> selectedCodes) {
        // no op
    }

    @Override
    public List<String> getSelectedDestinationCodes() {
        // Always empty, to match the ignored writes.
        return new ArrayList<>();
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_ski;
    }

    @Override
    public int getIconResLight() {
        return R.drawable.ic_ski_light;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.ski_description;
    }
}
