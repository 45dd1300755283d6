/*
 * Configures the shared offer search store for car trips. The constructor hands the base class
 * preference keys tagged CAR, so saved duration, destination codes, dates, criteria, places, sort
 * option and calendar tab stay apart from the other search types. The overrides supply car title,
 * description and icon resources, BY_CAR offer type enums, and flags that turn off airport groups
 * and groups. This type keeps no destination selection.
 */
package com.syveza.tui.utils;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.model.OfferRequest;
import pl.valraren.library.repositories.data.model.OfferResource;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;

import com.syveza.tui.R;

class CarSearchSettings extends OfferSearchStore {

    private static final String calendarTabKey =
            "CAR_LAST_SHOWN_CALENDAR_TAB";

    private static final String durationKey3 =
            "SEARCH_DURATION_CAR";

    private static final String destinationCodesKey3 =
            "DESTINATION_CODES_CAR";

    private static final String departureDateFromKey =
            "DEPARTURE_DATE_FROM_CAR";

    private static final String departureDateToKey =
            "DEPARTURE_DATE_TO_CAR";

    private static final String searchCriteriaKey =
            "CAR_SEARCH_CRITERIA";

    private static final String sortOptionTagKey =
            "CAR_SORT_OPTION_TAG";

    private static final String placesKey2 =
            "CAR_PLACES";

    /**
     * The seventh argument is an empty string where the charter and plane settings pass a
     * departure-codes key; the car settings define no such key.
     */
    CarSearchSettings(Preferences preferences) {
        super(preferences,
                durationKey3,
                destinationCodesKey3,
                departureDateFromKey,
                departureDateToKey,
                searchCriteriaKey,
                placesKey2,
                "",
                sortOptionTagKey,
                calendarTabKey);
    }

    @Override
    public int getTitleRes() {
        return R.string.car_search_title;
    }

    @Override
    public OfferRequest.OfferTypeEnum getOfferType() {
        return OfferRequest.OfferTypeEnum.BY_CAR;
    }

    @Override
    public int getDefaultDuration() {
        // Returns 2, whereas the charter settings return 5 and the plane settings 1.
        return 2;
    }

    @Override
    public int getDescriptionRes() {
        return R.string.car_search_description;
    }

    @Override
    public PagedOfferRequest.OfferTypeEnum getPagedOfferType() {
        return PagedOfferRequest.OfferTypeEnum.BY_CAR;
    }

    @Override
    public String getOfferTypeKey() {
        // Lower-cased toString of the resource enum's BY_CAR constant, so the key follows whatever
        // text that enum's toString yields.
        return OfferResource.OfferTypeEnum.BY_CAR.toString().toLowerCase();
    }

    @Override
    public boolean hasAirportGroups() {
        return false;
    }

    @Override
    public boolean supportsGroups() {
        return false;
    }

    @Override
    public int getIconRes() {
        return R.drawable.car_icon;
    }

    @Override
    public int getIconResLight() {
        return R.drawable.car_icon_light;
    }

    @Override
    public void applySelection(List<String> selectedPlaces) {
    }

    /**
     * Returns a new empty list on each call, and applySelection above stores nothing, so no
     * destination codes are kept for car searches.
     */
    @Override
    public List<String> getSelectedDestinationCodes() {
        return new ArrayList<>();
    }
}
