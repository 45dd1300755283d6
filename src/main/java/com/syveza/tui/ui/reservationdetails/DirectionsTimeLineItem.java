/*
 * Turns an AirportResource into a timeline entry with directions, contact details and location.
 * The static create factory checks the resource, then copies and formats its fields. It returns
 * null when there are no directions to show. Title, description and type go through the
 * ReservationTimeLineItem setters; the contact and location data go into fields declared here,
 * which the rest of the class only gets and sets.
 */
package com.syveza.tui.ui.reservationdetails;

import android.content.Context;
import android.text.TextUtils;

import com.syveza.tui.R;
import com.syveza.tui.model.reservationdetails.ReservationTimeLineItem;

import org.jetbrains.annotations.NotNull;

import pl.valraren.library.repositories.data.model.AirportResource;

public class DirectionsTimeLineItem extends ReservationTimeLineItem {

    //region Structures
    private String name;
    private String logoUrl;
    private String email;
    private String website;
    private String phone;
    private String cellPhone;
    /**
     * These are boxed so that a coordinate that failed to parse stays null rather than becoming
     * 0.0.
     */
    private Double latitude;
    private Double longitude;
    private String address;

    //endregion

    //region Constructor & Initialization
    public DirectionsTimeLineItem() {
    }

    /**
     * When tuiOffice is true and the resource has a name, the title joins the directions title and
     * the name with " - ". For example, "Getting there" and "Office A" give "Getting there -
     * Office A". Otherwise the title is the directions title alone.
     */
    public static DirectionsTimeLineItem create(Context context, @NotNull AirportResource airportInfo, boolean tuiOffice) {

        // The directions title and the directions description must both be non-empty. Callers must
        // handle a null result.
        if (TextUtils.isEmpty(airportInfo.getDirectionsTitle()) || TextUtils.isEmpty(airportInfo.getDirectionsDescription()) ) {
            return null;
        }

        DirectionsTimeLineItem directionsTimeLineItem = new DirectionsTimeLineItem();

        directionsTimeLineItem.setTitle(tuiOffice && !TextUtils.isEmpty(airportInfo.getName()) ? airportInfo.getDirectionsTitle() + " - " +airportInfo.getName() : airportInfo.getDirectionsTitle());
        directionsTimeLineItem.setName(airportInfo.getName());
        directionsTimeLineItem.setLogoUrl(airportInfo.getLogoUrl());
        directionsTimeLineItem.setType(1);
        directionsTimeLineItem.setDescription(airportInfo.getDirectionsDescription());
        directionsTimeLineItem.setEmail(airportInfo.getEmail());
        directionsTimeLineItem.setWebsite(airportInfo.getWebsiteUrl());

        // Latitude is parsed before longitude, and a NumberFormatException is swallowed. A bad
        // latitude leaves both coordinates null; a bad longitude leaves latitude set and longitude
        // null.
        try {
            directionsTimeLineItem.setLatitude(Double.valueOf(airportInfo.getLatitude()));
            directionsTimeLineItem.setLongitude(Double.valueOf(airportInfo.getLongitude()));
        } catch (NumberFormatException ignored) {
        }

        // Street and city are put on two lines of one string.
        directionsTimeLineItem.setAddress(airportInfo.getStreet() + "\n" + airportInfo.getCity());

        // Each phone number is set only when it is non-empty, wrapped in the phone_number_format
        // string resource. Otherwise the field stays null.
        String phone = airportInfo.getPhone();
        if(!TextUtils.isEmpty(phone)){
            directionsTimeLineItem.setPhone(context.getString(R.string.phone_number_format, phone));
        }
        String cellPhone = airportInfo.getCellPhone();
        if(!TextUtils.isEmpty(cellPhone)) {
            directionsTimeLineItem.setCellPhone(context.getString(R.string.phone_number_format, cellPhone));
        }

        return directionsTimeLineItem;
    }

    //endregion

    //region Getters & Setters
    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getWebsite() {
        return website;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public String getPhone() {
        return phone;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
    //endregion

    //region Public Methods
    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    //endregion
}
