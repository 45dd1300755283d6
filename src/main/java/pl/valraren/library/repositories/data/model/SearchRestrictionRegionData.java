/*
 * Describes one region of a search restriction as Gson maps it from JSON: its code and name, the
 * dates on which it can be reached and the airports that serve it. The accessors only store and
 * return these four fields. Nothing ties the dates list to the airports list or checks that either
 * is present, so absent keys simply stay null.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class SearchRestrictionRegionData {

    /**
     * The code and the name come from separate keys, and either may be null on its own when its
     * key is absent.
     */
    @SerializedName("code")
    private String code = null;

    @SerializedName("dates")
    private List<SearchDateData> dates = null;

    @SerializedName("departureAirports")
    private List<SearchAirportData> departureAirports = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Region code, example &#39;ACE&#39;
     *
     * @return code
     */
    @ApiModelProperty(required = true, value = "Region code, example 'ACE'")
    public String getCode() {
        return code;
    }

    /**
     * Dates when client can fly to this region
     *
     * @return dates
     */
    @ApiModelProperty(required = true, value = "Dates when client can fly to this region")
    public List<SearchDateData> getDates() {
        return dates;
    }

    /**
     * Airports from which client can fly to this region
     *
     * @return departureAirports
     */
    @ApiModelProperty(required = true, value = "Airports from which client can fly to this region")
    public List<SearchAirportData> getDepartureAirports() {
        return departureAirports;
    }

    /**
     * Region name, example &#39;Riwiera Turecka&#39;
     *
     * @return name
     */
    @ApiModelProperty(required = true, value = "Region name, example 'Riwiera Turecka'")
    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getDates.
     */
    public void setDates(List<SearchDateData> dates) {
        this.dates = dates;
    }

    public void setDepartureAirports(List<SearchAirportData> departureAirports) {
        this.departureAirports = departureAirports;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equality is the identity test inherited from Object, because this class overrides only
     * toString. The output lists the fields in declaration order, one per line, each indented by
     * two spaces.
     */
    @Override
    public String toString() {
        // Null values print as null, and lists print through List.toString, which in turn calls
        // toString on each element.
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchRestrictionRegionData {\n");
        sb.append("  code: ").append(code).append("\n");
        sb.append("  dates: ").append(dates).append("\n");
        sb.append("  departureAirports: ").append(departureAirports).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
