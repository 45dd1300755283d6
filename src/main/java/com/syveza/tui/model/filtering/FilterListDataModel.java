/*
 * Holds filter data, the filter requests selected so far, and a list of labels. The constructor
 * stores the two given references as they are and starts the labels as an empty ArrayList. Getters
 * return those same list objects, so changes a caller makes to them show up in this model.
 */
package com.syveza.tui.model.filtering;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.repositories.data.model.FilterData;
import pl.valraren.library.repositories.data.model.FilterOfferRequest;

public class FilterListDataModel {
    /**
     * These fields are package-private, so code in the same package can read or replace them
     * without using the setters.
     */
    FilterData filterData;
    List<FilterOfferRequest> filtersSelected;
    List<String> labels;

    public FilterListDataModel(FilterData filterData, List<FilterOfferRequest> filtersSelected) {
        this.filterData = filterData;
        this.filtersSelected = filtersSelected;
        this.labels = new ArrayList<>();
    }

    public FilterData getFilterData() {
        return filterData;
    }

    public List<FilterOfferRequest> getFiltersSelected() {
        return filtersSelected;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setFilterData(FilterData filterData) {
        this.filterData = filterData;
    }

    public void setFiltersSelected(List<FilterOfferRequest> filtersSelected) {
        this.filtersSelected = filtersSelected;
    }

    /**
     * Replaces the whole labels list; any list obtained earlier from getLabels is no longer
     * connected to this model.
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
    }
}
