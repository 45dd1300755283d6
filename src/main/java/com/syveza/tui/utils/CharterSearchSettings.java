/*
 * Configures the shared offer search store for charter trips. It gives the base class preference
 * keys tagged CHARTER for duration, destination and departure codes, date range, criteria, places,
 * sort option and calendar tab, so saved charter searches stay separate from car and plane ones.
 * Its overrides supply charter resources and enums and report airport groups but not groups.
 * Unlike the car and plane settings, it also overrides the no-results and placeholder resources.
 */
package com.syveza.tui.utils;

import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.model.OfferRequest;
import pl.valraren.library.repositories.data.model.OfferResource;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;

import com.syveza.tui.R;

public class CharterSearchSettings extends OfferSearchStore {
    private static final String sortOptionKey =
            "CHARTER_SORT_OPTION_TAG";

    private static final String calendarTabKey3 =
            "CHARTER_LAST_SHOWN_CALENDAR_TAB";

    private static final String durationKey4 =
            "SEARCH_DURATION_CHARTER";

    private static final String destinationCodesKey4 =
            "DESTINATION_CODES_CHARTER";

    private static final String departureDateFromKey =
            "DEPARTURE_DATE_FROM_CHARTER";

    private static final String departureDateToKey =
            "DEPARTURE_DATE_TO_CHARTER";

    private static final String searchCriteriaKey =
            "CHARTER_SEARCH_CRITERIA";

    private static final String searchPlacesKey =
            "CHARTER_SEARCH_PLACES";

    private static final String departureCodesKey =
            "CHARTER_DEPARTURE_CODES";

    /**
     * Arguments go in the same order as in the plane settings, with a real departure-codes key in
     * seventh place.
     */
    public CharterSearchSettings(Preferences preferences) {
        super(preferences,
                durationKey4,
                destinationCodesKey4,
                departureDateFromKey,
                departureDateToKey,
                searchCriteriaKey,
                searchPlacesKey,
                departureCodesKey,
                sortOptionKey,
                calendarTabKey3);
    }

    @Override
    public int getTitleRes() {
        return R.string.charter_search_title;
    }
    @Override
    public int getNoResultsRes() {
        return R.string.charter_no_results;
    }

    @Override
    public OfferRequest.OfferTypeEnum getOfferType() {
        return OfferRequest.OfferTypeEnum.CHARTER;
    }

    @Override
    public int getDefaultDuration() {
        // Returns 5, against 2 for car and 1 for plane searches.
        return 5;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.charter_search_description;
    }

    @Override
    public PagedOfferRequest.OfferTypeEnum getPagedOfferType() {
        return PagedOfferRequest.OfferTypeEnum.CHARTER;
    }

    @Override
    public String getOfferTypeKey() {
        return OfferResource.OfferTypeEnum.CHARTER.toString().toLowerCase();
    }

    @Override
    public boolean hasAirportGroups() {
        return true;
    }

    @Override
    public boolean supportsGroups() {
        return false;
    }

    @Override
    public int getIconRes() {
        // Returns 0, Android's null resource ID, so only the light icon below names an actual
        // drawable.
        return 0;
    }

    @Override
    public int getIconResLight() {
        return R.drawable.charter_icon_light;
    }

    @Override
    public int getPlaceholderRes() {
        // A plurals resource, so callers resolve it with a quantity rather than as a plain string.
        return R.plurals.charter_placeholder;
    }
}
