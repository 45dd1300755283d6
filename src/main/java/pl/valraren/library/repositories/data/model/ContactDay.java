/*
 * Holds one line of a contact schedule as two free-text strings, the day range and the office
 * hours, read from the JSON keys day and hours. The strings are stored as read, with no parsing or
 * format check. There is no equals, so instances compare by identity.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One line in contact days description
 */
@ApiModel(description = "One line in contact days description")

public class ContactDay {
    @SerializedName("day")
    private String day = null;

    @SerializedName("hours")
    private String hours = null;

    /**
     * Day or days, example 'Pn - Pt'
     *
     * @return day
     **/
    @ApiModelProperty(required = true, value = "Day or days, example 'Pn - Pt'")
    public String getDay() {
        return day;
    }

    /**
     * Office hours, example '9:00 - 20:00'
     *
     * @return hours
     **/
    @ApiModelProperty(required = true, value = "Office hours, example '9:00 - 20:00'")
    public String getHours() {
        return hours;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ContactDay {\n");

        sb.append("  day: ").append(day).append("\n");
        // Also produces each line of the days list when a ContactInfoResponse is printed.
        sb.append("  hours: ").append(hours).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
