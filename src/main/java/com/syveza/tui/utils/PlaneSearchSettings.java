/*
 * Configures the shared offer search store for plane trips. It passes preference keys tagged PLANE
 * for duration, destination and departure codes, date range, criteria, places, sort option and
 * calendar tab, so these saved values do not collide with car or charter searches. The overrides
 * return plane title, description and icon resources, the BY_PLANE offer type enums, and flags
 * that enable airport groups but not groups.
 */
package com.syveza.tui.utils;

import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.model.OfferRequest;
import pl.valraren.library.repositories.data.model.OfferResource;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;

import com.syveza.tui.R;

class PlaneSearchSettings extends OfferSearchStore {
    private static final String sortOptionKey =
            "PLANE_SORT_OPTION_TAG";

    private static final String calendarTabKey2 =
            "PLANE_LAST_SHOWN_CALENDAR_TAB";

    private static final String durationKey2 =
            "SEARCH_DURATION_PLANE";

    private static final String destinationCodesKey2 =
            "DESTINATION_CODES_PLANE";

    private static final String departureDateFromKey =
            "DEPARTURE_DATE_FROM_PLANE";

    private static final String departureDateToKey =
            "DEPARTURE_DATE_TO_PLANE";

    private static final String searchCriteriaKey =
            "PLANE_SEARCH_CRITERIA";

    private static final String searchPlacesKey =
            "PLANE_SEARCH_PLACES";

    private static final String departureCodesKey =
            "PLANE_DEPARTURE_CODES";

    /**
     * The base class receives the keys by position, so reordering these arguments would store
     * values under the wrong keys.
     */
    public PlaneSearchSettings(Preferences preferences) {
        super(preferences,
                durationKey2,
                destinationCodesKey2,
                departureDateFromKey,
                departureDateToKey,
                searchCriteriaKey,
                searchPlacesKey,
                departureCodesKey,
                sortOptionKey,
                calendarTabKey2);
    }

    @Override
    public int getTitleRes() {
        return R.string.plane_search_title;
    }

    @Override
    public OfferRequest.OfferTypeEnum getOfferType() {
        return OfferRequest.OfferTypeEnum.BY_PLANE;
    }

    @Override
    public int getDefaultDuration() {
        // Returns 1, the smallest default of the three search types; car returns 2 and charter 5.
        return 1;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.plane_search_description;
    }

    @Override
    public PagedOfferRequest.OfferTypeEnum getPagedOfferType() {
        return PagedOfferRequest.OfferTypeEnum.BY_PLANE;
    }

    @Override
    public String getOfferTypeKey() {
        // Lower-cased toString of the resource enum's BY_PLANE constant.
        return OfferResource.OfferTypeEnum.BY_PLANE.toString().toLowerCase();
    }

    @Override
    public boolean hasAirportGroups() {
        // True here as for charter, unlike the car settings.
        return true;
    }

    @Override
    public boolean supportsGroups() {
        return false;
    }

    @Override
    public int getIconRes() {
        return R.drawable.plane_icon;
    }

    @Override
    public int getIconResLight() {
        return R.drawable.plane_icon_light;
    }
}
