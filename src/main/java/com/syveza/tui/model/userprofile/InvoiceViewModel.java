/*
 * Holds a customer's invoice details as plain strings. The factory from copies them out of a
 * CustomerDetailsResource, and the setters let callers change each field afterwards.
 */
package com.syveza.tui.model.userprofile;

import android.text.TextUtils;

import pl.valraren.library.repositories.data.model.CustomerDetailsResource;
import pl.valraren.library.repositories.data.model.InvoiceResource;

public class InvoiceViewModel {

    /**
     * Every field defaults to an empty string, so a model built without invoice data reports ""
     * rather than null.
     */
    private String name = "";
    private String nip = "";
    private String street = "";
    private String homeNo = "";
    private String flatNo = "";
    private String postalCode = "";
    private String city = "";


    public static InvoiceViewModel from(CustomerDetailsResource customerDetails) {
        // A null customerDetails and a missing invoice are handled alike: both leave all seven
        // fields at their empty defaults.
        InvoiceResource invoice = customerDetails != null ? customerDetails.getInvoice() : null;
        InvoiceViewModel model = new InvoiceViewModel();
        if (invoice != null) {
            // TextUtils.isEmpty is true for null or zero length, so each field ends up as either
            // the resource value or "", never null. Each invoice getter is called twice, once to
            // test and once to copy.
            model.name = TextUtils.isEmpty(invoice.getName()) ? "" : invoice.getName();
            model.nip = TextUtils.isEmpty(invoice.getNip()) ? "" : invoice.getNip();
            model.street = TextUtils.isEmpty(invoice.getStreet()) ? "" : invoice.getStreet();
            model.homeNo = TextUtils.isEmpty(invoice.getStreetNumber()) ? "" : invoice.getStreetNumber();
            model.flatNo = TextUtils.isEmpty(invoice.getApartmentNumber()) ? "" : invoice.getApartmentNumber();
            model.postalCode = TextUtils.isEmpty(invoice.getPostalCode()) ? "" : invoice.getPostalCode();
            model.city = TextUtils.isEmpty(invoice.getCity()) ? "" : invoice.getCity();
        }
        return model;
    }

    public String getCity() {
        return city;
    }

    public String getFlatNo() {
        return flatNo;
    }

    public String getHomeNo() {
        return homeNo;
    }

    public String getName() {
        return name;
    }

    public String getNip() {
        return nip;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getStreet() {
        return street;
    }

    /**
     * Setters store their argument as given, including null, so the non-null guarantee from from
     * holds only until a setter is called.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

    public void setHomeNo(String homeNo) {
        this.homeNo = homeNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

}
