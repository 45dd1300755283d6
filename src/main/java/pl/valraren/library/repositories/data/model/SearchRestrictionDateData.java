/*
 * Holds one date entry of a search restriction as Gson reads it from JSON: the date string plus
 * the departure airports and regions listed for that date. The three fields are only stored by the
 * setters and returned by the getters. Nothing checks the required flags in the Swagger
 * annotations, so a key missing from the JSON leaves its field null.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "")
public class SearchRestrictionDateData {

    /**
     * The date stays a raw string, and no parsing or format check happens here, so whatever text
     * the JSON carries is kept as is.
     */
    @SerializedName("date")
    private String date = null;

    @SerializedName("departureAirports")
    private List<SearchAirportData> departureAirports = null;

    @SerializedName("regions")
    private List<SearchRegionData> regions = null;

    /**
     * Date in format dd.MM.yyyy, example &#39;20.01.2015&#39;
     *
     * @return date
     */
    @ApiModelProperty(required = true, value = "Date in format dd.MM.yyyy, example '20.01.2015'")
    public String getDate() {
        return date;
    }

    /**
     * Airports from which client can fly in this date
     *
     * @return departureAirports
     */
    @ApiModelProperty(required = true, value = "Airports from which client can fly in this date")
    public List<SearchAirportData> getDepartureAirports() {
        return departureAirports;
    }

    /**
     * Regions to which client can fly in this date
     *
     * @return regions
     */
    @ApiModelProperty(required = true, value = "Regions to which client can fly in this date")
    public List<SearchRegionData> getRegions() {
        return regions;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepartureAirports(List<SearchAirportData> departureAirports) {
        this.departureAirports = departureAirports;
    }

    public void setRegions(List<SearchRegionData> regions) {
        this.regions = regions;
    }

    /**
     * Only toString is overridden, so equality stays the identity test inherited from Object and
     * two instances with the same contents are not equal.
     */
    @Override
    public String toString() {
        // Null fields print as the word null, and each list prints through its own toString, so
        // nested elements show whatever text their classes produce.
        StringBuilder sb = new StringBuilder();
        sb.append("class SearchRestrictionDateData {\n");
        sb.append("  date: ").append(date).append("\n");
        sb.append("  departureAirports: ").append(departureAirports).append("\n");
        sb.append("  regions: ").append(regions).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
