/*
 * Builds the flat list of FilterOfferRequest objects for an offer request from the filters saved
 * in a search criteria. getListOfRequestForPromotedOffer walks each selected filter and each of
 * its values. getListOfFiltesFromSelectedBestOffer turns one value into up to three requests, and
 * getFilterTypeForRequest gives every request its type. The Preferences overload first looks the
 * criteria up by id.
 */
package com.syveza.tui.model.filtering;

import com.syveza.tui.utils.SearchPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import pl.valraren.library.preferences.Preferences;
import pl.valraren.library.repositories.data.model.FilterOfferRequest;
import pl.valraren.library.repositories.data.model.SearchCriteriaResource;
import pl.valraren.library.repositories.data.model.SelectedFilterData;
import pl.valraren.library.repositories.data.model.SelectedFilterValueData;

public class FilterRequestFactory {

    /**
     * Matches the two enums by constant name; any type the switch does not list becomes OTHER. A
     * null filterType throws NullPointerException at the switch.
     */
    public static FilterOfferRequest.FilterTypeEnum getFilterTypeForRequest(SelectedFilterData.FilterTypeEnum filterType) {
        switch (filterType) {
            case HOTEL_STANDARD:
                return FilterOfferRequest.FilterTypeEnum.HOTEL_STANDARD;
            case GLOBAL_TYPE:
                return FilterOfferRequest.FilterTypeEnum.GLOBAL_TYPE;
            case TRIP_ADVISOR:
                return FilterOfferRequest.FilterTypeEnum.TRIP_ADVISOR;
            case FULL_PRICE:
                return FilterOfferRequest.FilterTypeEnum.FULL_PRICE;
            case PRICE_SELECTOR:
                return FilterOfferRequest.FilterTypeEnum.PRICE_SELECTOR;
        }
        return FilterOfferRequest.FilterTypeEnum.OTHER;
    }

    /**
     * Adds one request for each field that is non-null and non-empty, in the order code, minValue,
     * maxValue, all with the same name and type. For example, an empty code with minValue "1000"
     * and maxValue "3000" gives two requests: ("minValue", "1000") and ("maxValue", "3000"). A
     * value with none of the three set gives an empty list.
     */
    public static List<FilterOfferRequest> getListOfFiltesFromSelectedBestOffer(SelectedFilterValueData selectedBestOffer,
                                                                                SelectedFilterData.FilterTypeEnum filterType, String name) {
        List<FilterOfferRequest> filters = new ArrayList<>();

        if (selectedBestOffer.getCode() != null && !selectedBestOffer.getCode().isEmpty()) {
            // The selected code becomes the request's code, and no value is set.
            FilterOfferRequest filterRequest = new FilterOfferRequest();
            filterRequest.setName(name);
            filterRequest.setCode(selectedBestOffer.getCode());
            filterRequest.setFilterType(getFilterTypeForRequest(filterType));
            filters.add(filterRequest);
        }
        if (selectedBestOffer.getMinValue() != null && !selectedBestOffer.getMinValue().isEmpty()) {
            FilterOfferRequest filterRequest = new FilterOfferRequest();
            filterRequest.setName(name);
            // A range bound uses the fixed code "minValue" and puts the bound in value; the
            // maxValue block below does the same.
            filterRequest.setCode("minValue");
            filterRequest.setFilterType(getFilterTypeForRequest(filterType));
            filterRequest.setValue(selectedBestOffer.getMinValue());
            filters.add(filterRequest);
        }
        if (selectedBestOffer.getMaxValue() != null && !selectedBestOffer.getMaxValue().isEmpty()) {
            FilterOfferRequest filterRequest = new FilterOfferRequest();
            filterRequest.setName(name);
            filterRequest.setCode("maxValue");
            filterRequest.setFilterType(getFilterTypeForRequest(filterType));
            filterRequest.setValue(selectedBestOffer.getMaxValue());
            filters.add(filterRequest);
        }

        return filters;
    }

    /**
     * Finds the criteria saved under criteriaId, which may be null, then delegates; a null result
     * from the lookup gives an empty list.
     */
    public static List<FilterOfferRequest> getListOfRequestForPromotedOffer(Preferences preferences, @Nullable String criteriaId) {
        SearchCriteriaResource searchCriteria = SearchPreferences.findSearchCriteria(preferences, criteriaId);
        return getListOfRequestForPromotedOffer(searchCriteria);
    }

    public static List<FilterOfferRequest> getListOfRequestForPromotedOffer(@Nullable SearchCriteriaResource searchCriteria) {
        List<FilterOfferRequest> filters = new ArrayList<>();
        // A missing criteria or filter list gives an empty list rather than null.
        if (searchCriteria == null || searchCriteria.getFilters() == null) {
            return filters;
        }

        for (SelectedFilterData selectedBestOffer : searchCriteria.getFilters()) {
            // Each filter's values list must be non-null, because it is iterated without a check.
            List<SelectedFilterValueData> selectedBestValues = selectedBestOffer.getValues();
            for (SelectedFilterValueData value : selectedBestValues) {
                // The result keeps the order of the filters, then the order of each filter's
                // values.
                filters.addAll(getListOfFiltesFromSelectedBestOffer(value, selectedBestOffer.getFilterType(), selectedBestOffer.getName()));
            }
        }

        return filters;
    }
}
