/*
 * Turns an offer request's offer type into a search-source label and joins string lists into one
 * value. Both request kinds map offer types the same way: BY_PLANE and BY_CAR get their own labels
 * and every other type falls back to OTHER.
 */
package com.syveza.tui.analytics;

import java.util.List;

import pl.valraren.library.repositories.data.model.OfferRequest;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;

/**
 * Utilities methods for searching source.
 */

public class SearchSourceUtils {

    /**
     * Public marker that joinValues returns in place of an empty result, so callers never receive
     * an empty string.
     */
    public static final String EMPTY_VALUE = "0";
    private static final String SEARCH_ACCOMMODATION = "Wyszukiwarka-nocleg";
    private static final String SEARCH_FLIGHT = "Wyszukiwarka-samolot";
    private static final String OTHER = "Inny";
    public static final String SEPARATOR = "; ";

    /**
     * Puts the separator only between items, never after the last one. For example, ["a", "b",
     * "c"] with SEPARATOR gives "a; b; c", a one-item list gives just that item, and a null or
     * empty list gives EMPTY_VALUE. A null element is appended as the text "null".
     */
    public static String joinValues(List<String> values, String separator) {
        StringBuffer joinedValues = new StringBuffer();
        if (values == null || values.size() == 0) {
            joinedValues.append(EMPTY_VALUE);
            return joinedValues.toString();
        }
        for (int i = 0; i < values.size(); i++) {
            String value = values.get(i);
            joinedValues.append(value);
            if (i != values.size() - 1) {
                joinedValues.append(separator);
            }
        }
        return joinedValues.toString();
    }

    /**
     * Switching on the offer type means a null request or a null offer type throws
     * NullPointerException instead of reaching the default branch.
     */
    public static String getSearchSource(OfferRequest request) {
        String searchSource;
        switch (request.getOfferType()) {
            case BY_PLANE:
                searchSource = SEARCH_FLIGHT;
                break;
            case BY_CAR:
                searchSource = SEARCH_ACCOMMODATION;
                break;
            default:
                searchSource = OTHER;
                break;
        }
        return searchSource;
    }

    /**
     * Same mapping as getSearchSource, applied to the paged request type, so any change to the
     * labels must be made in both methods.
     */
    public static String getPagedSearchSource(PagedOfferRequest request) {
        String searchSource;
        switch (request.getOfferType()) {
            case BY_PLANE:
                searchSource = SEARCH_FLIGHT;
                break;
            case BY_CAR:
                searchSource = SEARCH_ACCOMMODATION;
                break;
            default:
                searchSource = OTHER;
                break;
        }
        return searchSource;
    }
}
