/*
 * Static access to per-slot search state and to search values kept in Preferences. For slots 1 to
 * 5, each get and save forwards to SearchStrategyProvider.INSTANCE.getStrategy(slot) for that
 * slot's filter data (search criteria) or places, so this class keeps no state of its own. The
 * available search criteria list and two sync timestamps live in the Preferences passed in.
 * isSearchDataReady checks the slots and the stored criteria together, and countEditableFilters
 * reduces a filter list to a single count.
 */
package com.syveza.tui.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syveza.tui.model.filter.Filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.valraren.app.core.utils.Elvis;
import pl.valraren.app.model.search.Places;
import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.model.FilterOfferRequest;
import pl.valraren.library.repositories.data.model.SearchAllFilterData;
import pl.valraren.library.repositories.data.model.SearchCriteriaResource;

public class SearchPreferences {

    private static final String AVAILABLE_SEARCH_CRITERIA_KEY = "AVAILABLE_SEARCH_CRITERIA";
    private static final String LAST_SYNC_DATE_KEY = "LAST_SYNC_DATE";

    private SearchPreferences() {

    }
    /**
     * The numbered save and get methods differ only in slot number; getFilterDataForSlot reaches
     * the same strategies with the slot passed in.
     */
    public static void saveFilterDataSlot4(SearchAllFilterData filterData) {
        SearchStrategyProvider.INSTANCE.getStrategy(4).setSearchCriteria(filterData);

    }

    public static void savePlacesSlot4(Places places) {
        SearchStrategyProvider.INSTANCE.getStrategy(4).setPlaces(places);
    }

    public static void saveFilterDataSlot3(SearchAllFilterData filterData) {
        SearchStrategyProvider.INSTANCE.getStrategy(3).setSearchCriteria(filterData);
    }

    public static void savePlacesSlot3(Places places) {
        SearchStrategyProvider.INSTANCE.getStrategy(3).setPlaces(places);
    }

    /**
     * Only editable filters are converted to FilterOfferRequest, so non-editable ones never count.
     * Each pair of PRICE_SELECTOR requests then counts as one, and integer division drops an odd
     * one out: 5 requests with 3 price selectors give 5 - 3/2 = 4.
     */
    public static int countEditableFilters(List<Filter> filters){
        List<Filter> editableFilters = new ArrayList<>();
        for (Filter filter : filters) {
            if (filter.getEditable()) {
                editableFilters.add(filter);
            }
        }
        List<FilterOfferRequest> filterRequestOffers = Filter.Companion.toFilterOfferRequest(editableFilters);
        int size = filterRequestOffers.size();
        int priceNewSelectorsCount = 0;
        if (size > 0) {
            for (FilterOfferRequest request : filterRequestOffers) {
                // getFilterType is checked for null first, so requests without a type stay in the
                // count.
                if ((request.getFilterType() != null) && request.getFilterType().equals(FilterOfferRequest.FilterTypeEnum.PRICE_SELECTOR)) {
                    priceNewSelectorsCount++;
                }
            }
            // every two price selector requests count as a single filter
            size -= priceNewSelectorsCount / 2;
        }
        return size;
    }

    /**
     * setAvailableSearchCriteria writes the value as a List, and it is read back under the same
     * key as a SearchCriteriaResource array. An empty array is passed to Elvis.get for the unset
     * case. Arrays.asList gives a fixed-size list, so callers cannot add to or remove from the
     * result.
     */
    public static List<SearchCriteriaResource> getAvailableSearchCriteria(Preferences preferences) {
        return Arrays.asList(Elvis.get(preferences.get(AVAILABLE_SEARCH_CRITERIA_KEY, SearchCriteriaResource[].class), new SearchCriteriaResource[0]));
    }

    public static SearchAllFilterData getFilterDataSlot2() {
        return SearchStrategyProvider.INSTANCE.getStrategy(2).getSearchCriteria();
    }

    public static Places getPlacesSlot2() {
        return SearchStrategyProvider.INSTANCE.getStrategy(2).getPlaces();
    }

    public static SearchAllFilterData getFilterDataSlot5() {
       return SearchStrategyProvider.INSTANCE.getStrategy(5).getSearchCriteria();
    }

    public static Places getPlacesSlot5() {
        return SearchStrategyProvider.INSTANCE.getStrategy(5).getPlaces();
    }

    /**
     * Returns 0 until setBestOffersLastSyncDate has stored a value; this key is separate from
     * LAST_SYNC_DATE_KEY.
     */
    public static long getBestOffersLastSyncDate(Preferences preferences) {
        return preferences.getLong("BEST_OFFERS_LAST_SYNC_DATE", 0);
    }

    public static SearchAllFilterData getFilterDataSlot1() {
        return SearchStrategyProvider.INSTANCE.getStrategy(1).getSearchCriteria();
    }

    public static Places getPlacesSlot1() {
        return SearchStrategyProvider.INSTANCE.getStrategy(1).getPlaces();
    }

    /**
     * A null or empty id returns null without scanning. Otherwise the first resource whose id
     * equals the given one wins. Resources with a null id never match, because equals is called on
     * id.
     */
    @Nullable
    public static SearchCriteriaResource findCriteriaById(final String id,
                                                          final List<SearchCriteriaResource> criteriaResources) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        for (SearchCriteriaResource criteriaResource : criteriaResources) {
            if (id.equals(criteriaResource.getId())) {
                return criteriaResource;
            }
        }
        return null;
    }


    /**
     * Reads the whole stored criteria list on each call and searches it with findCriteriaById.
     */
    @Nullable
    public static SearchCriteriaResource findSearchCriteria(Preferences preferences, String id) {
        return findCriteriaById(id, getAvailableSearchCriteria(preferences));
    }

    public static SearchAllFilterData getFilterDataForSlot(int slot) {
        return SearchStrategyProvider.INSTANCE.getStrategy(slot).getSearchCriteria();
    }

    public static SearchAllFilterData getFilterDataSlot4() {
        return SearchStrategyProvider.INSTANCE.getStrategy(4).getSearchCriteria();
    }

    public static Places getPlacesSlot4() {
        return SearchStrategyProvider.INSTANCE.getStrategy(4).getPlaces();
    }

    public static SearchAllFilterData getFilterDataSlot3() {
        return SearchStrategyProvider.INSTANCE.getStrategy(3).getSearchCriteria();
    }

    public static Places getPlacesSlot3() {
        return SearchStrategyProvider.INSTANCE.getStrategy(3).getPlaces();
    }

    /**
     * Ready means slot 1 filter data carries sort options and every slot from 1 to 5 has both
     * filter data and places; preferences is only used to read the available criteria.
     */
    public static boolean isSearchDataReady(Preferences preferences) {
        SearchAllFilterData filterDataSlot1 = getFilterDataSlot1();
        SearchAllFilterData filterDataSlot3 = getFilterDataSlot3();
        SearchAllFilterData filterDataSlot2 = getFilterDataSlot2();
        SearchAllFilterData filterDataSlot4 = getFilterDataSlot4();
        SearchAllFilterData filterDataSlot5 = getFilterDataSlot5();
        Places placesSlot1 = getPlacesSlot1();
        Places placesSlot3 = getPlacesSlot3();
        Places placesSlot5 = getPlacesSlot5();
        Places placesSlot4 = getPlacesSlot4();
        Places placesSlot2 = getPlacesSlot2();
        List<SearchCriteriaResource> searchCriteriaResources = getAvailableSearchCriteria(preferences);
        // Slot 1 data that exists but lacks sort options counts as not ready, even if every other
        // check would pass.
        if (filterDataSlot1 != null && filterDataSlot1.getSortOptions() == null) {
            return false;
        }
        return filterDataSlot2 != null &&
                filterDataSlot4 != null &&
                filterDataSlot1 != null &&
                placesSlot1 != null &&
                searchCriteriaResources != null &&
                filterDataSlot5 != null &&
                placesSlot5 != null &&
                filterDataSlot3 != null &&
                placesSlot3 != null &&
                placesSlot4 != null &&
                placesSlot2 != null;
    }

    /**
     * Stored as a List; getAvailableSearchCriteria reads it back as an array under the same key.
     */
    public static void setAvailableSearchCriteria(Preferences preferences, List<SearchCriteriaResource> resources) {
        preferences.set(AVAILABLE_SEARCH_CRITERIA_KEY, resources);
    }

    public static void saveFilterDataSlot2(SearchAllFilterData filterData) {
        SearchStrategyProvider.INSTANCE.getStrategy(2).setSearchCriteria(filterData);
    }

    public static void savePlacesSlot2(Places places) {
        SearchStrategyProvider.INSTANCE.getStrategy(2).setPlaces(places);
    }

    public static void saveFilterDataSlot5(SearchAllFilterData searchAllFilterData) {
        SearchStrategyProvider.INSTANCE.getStrategy(5).setSearchCriteria(searchAllFilterData);
    }

    public static void savePlacesSlot5(Places places) {
        SearchStrategyProvider.INSTANCE.getStrategy(5).setPlaces(places);
    }

    public static void setBestOffersLastSyncDate(Preferences preferences, long lastSyncDate) {
        preferences.setLong("BEST_OFFERS_LAST_SYNC_DATE", lastSyncDate);
    }

    public static void setLastSyncDate(Preferences preferences, long lastSyncDate) {
        preferences.setLong(LAST_SYNC_DATE_KEY, lastSyncDate);
    }

    public static void saveFilterDataSlot1(SearchAllFilterData searchAllFilterData) {
        SearchStrategyProvider.INSTANCE.getStrategy(1).setSearchCriteria(searchAllFilterData);

    }

    public static void savePlacesSlot1(Places places) {
        SearchStrategyProvider.INSTANCE.getStrategy(1).setPlaces(places);
    }
}
