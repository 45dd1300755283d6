/*
 * Holds one filter as read from or written to JSON: a code, a type from FilterTypeEnum, its
 * values, a name, and a nested list of child filters of the same class, so filters form a tree.
 * The names in SerializedName are the JSON keys. Every field starts as null, which is also what a
 * key absent from the input leaves behind. There is no equals or hashCode, so two instances are
 * equal only when they are the same object.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")

public class AbstractFilterData {
    @SerializedName("code")
    private String code = null;

    /**
     * Filter Type
     */
    public enum FilterTypeEnum {
        /**
         * Under Gson's usual enum handling, a JSON value not among these names leaves the field
         * null; it is not mapped to OTHER.
         */
        HOTEL_STANDARD, TRIP_ADVISOR, FULL_PRICE, PRICE_SELECTOR, GLOBAL_TYPE, OTHER
    }

    @SerializedName("filterType")
    private FilterTypeEnum filterType = null;

    @SerializedName("filterValues")
    private List<FilterValueData> filterValues = null;

    /**
     * Children use this same type, so a filter may hold filters to any depth.
     */
    @SerializedName("filters")
    private List<AbstractFilterData> filters = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Filter code
     *
     * @return code
     **/
    @ApiModelProperty(value = "Filter code")
    public String getCode() {
        return code;
    }

    /**
     * Filter Type
     *
     * @return filterType
     **/
    @ApiModelProperty(value = "Filter Type")
    public FilterTypeEnum getFilterType() {
        return filterType;
    }

    /**
     * Filter values
     *
     * @return filterValues
     **/
    @ApiModelProperty(value = "Filter values")
    public List<FilterValueData> getFilterValues() {
        return filterValues;
    }

    /**
     * Contains filters
     *
     * @return filters
     **/
    @ApiModelProperty(value = "Contains filters")
    public List<AbstractFilterData> getFilters() {
        // Returns the stored list itself, so changes made through it change this object.
        return filters;
    }

    /**
     * Filter name
     *
     * @return name
     **/
    @ApiModelProperty(value = "Filter name")
    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFilterType(FilterTypeEnum filterType) {
        this.filterType = filterType;
    }

    public void setFilterValues(List<FilterValueData> filterValues) {
        this.filterValues = filterValues;
    }

    public void setFilters(List<AbstractFilterData> filters) {
        this.filters = filters;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AbstractFilterData {\n");

        sb.append("  code: ").append(code).append("\n");
        sb.append("  filterType: ").append(filterType).append("\n");
        sb.append("  filterValues: ").append(filterValues).append("\n");
        // Nested filters print through List.toString, which calls this method on each child, so
        // the output repeats the whole subtree.
        sb.append("  filters: ").append(filters).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
