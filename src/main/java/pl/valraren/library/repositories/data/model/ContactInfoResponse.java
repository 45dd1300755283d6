/*
 * Holds the text for a contact page as read from JSON: header, title, phone number, cost note,
 * button label and a list of ContactDay lines. All six fields are marked required in the API
 * description, but each defaults to null and is stored as read, so any of them may be null if the
 * response omits it. With no equals or hashCode, instances compare by identity. toString prints
 * every field, including each day line.
 */
package pl.valraren.library.repositories.data.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Contact description
 */
@ApiModel(description = "Contact description")

public class ContactInfoResponse {
    @SerializedName("buttonLabel")
    private String buttonLabel = null;

    @SerializedName("cost")
    private String cost = null;

    /**
     * Each element is one ContactDay line, kept in the order of the JSON array.
     */
    @SerializedName("days")
    private List<ContactDay> days = null;

    @SerializedName("header")
    private String header = null;

    /**
     * Stored as text exactly as received, spaces included, not as a number.
     */
    @SerializedName("telephone")
    private String telephone = null;

    @SerializedName("title")
    private String title = null;

    /**
     * Button label, example 'Zadzwoń'
     *
     * @return buttonLabel
     **/
    @ApiModelProperty(required = true, value = "Button label, example 'Zadzwoń'")
    public String getButtonLabel() {
        return buttonLabel;
    }

    /**
     * Connections cost, example '2 pln / minutę'
     *
     * @return cost
     **/
    @ApiModelProperty(required = true, value = "Connections cost, example '2 pln / minutę'")
    public String getCost() {
        return cost;
    }

    /**
     * Get days
     *
     * @return days
     **/
    @ApiModelProperty(required = true, value = "")
    public List<ContactDay> getDays() {
        return days;
    }

    /**
     * Contact page header, example 'Kontakt'
     *
     * @return header
     **/
    @ApiModelProperty(required = true, value = "Contact page header, example 'Kontakt'")
    public String getHeader() {
        return header;
    }

    /**
     * Phone number, example '123 123 123'
     *
     * @return telephone
     **/
    @ApiModelProperty(required = true, value = "Phone number, example '123 123 123'")
    public String getTelephone() {
        return telephone;
    }

    /**
     * Contact page title, example 'Telefoniczne centrum rezerwacji'
     *
     * @return title
     **/
    @ApiModelProperty(required = true, value = "Contact page title, example 'Telefoniczne centrum rezerwacji'")
    public String getTitle() {
        return title;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getDays.
     */
    public void setDays(List<ContactDay> days) {
        this.days = days;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ContactInfoResponse {\n");

        sb.append("  buttonLabel: ").append(buttonLabel).append("\n");
        sb.append("  cost: ").append(cost).append("\n");
        // Each ContactDay prints with its own toString, which spans several lines.
        sb.append("  days: ").append(days).append("\n");
        sb.append("  header: ").append(header).append("\n");
        sb.append("  telephone: ").append(telephone).append("\n");
        sb.append("  title: ").append(title).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
