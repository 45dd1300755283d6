/*
 * Country entry with an ISO code, a name, a phone prefix and a default flag, built from either of
 * two response types and passable between Android components as a Parcelable. Both from factories
 * copy the same four fields. writeToParcel and the Parcel constructor must agree field for field.
 */
package com.syveza.tui.model.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import pl.valraren.library.repositories.data.model.customer.SupportedCountryResponse;
import pl.valraren.library.repositories.data.model.SupportedCheckoutCountry;

public class SupportedCountry implements Parcelable {

    private String code;
    private String name;
    private String phonePrefix;
    private boolean isDefault;

    /**
     * Public no-argument constructor used by both from factories, which then fill the fields
     * directly.
     */
    public SupportedCountry() {
    }

    public static SupportedCountry from(SupportedCountryResponse countryResource) {
        SupportedCountry country = new SupportedCountry();
        country.code = countryResource.getIsoCode();
        country.name = countryResource.getName();
        country.phonePrefix = countryResource.getPhonePrefix();
        country.isDefault = countryResource.getDefault();
        return country;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPhonePrefix() {
        return phonePrefix;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }


    /**
     * Returns 0 because the parcel holds only strings and a byte, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is code, name, phonePrefix, isDefault, and the Parcel constructor reads in
        // exactly this order, so adding or reordering a field means changing both places.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.phonePrefix);
        // The flag is written as one byte, 1 for true and 0 for false; on reading, any nonzero
        // byte counts as true.
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
    }

    protected SupportedCountry(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        this.phonePrefix = in.readString();
        this.isDefault = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field the Parcelable mechanism looks up to rebuild instances, and it
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<SupportedCountry> CREATOR = new Creator<SupportedCountry>() {
        @Override
        public SupportedCountry createFromParcel(Parcel source) {
            return new SupportedCountry(source);
        }

        @Override
        public SupportedCountry[] newArray(int size) {
            return new SupportedCountry[size];
        }
    };

    /**
     * Same mapping as the SupportedCountryResponse factory, applied to the checkout country type.
     */
    public static SupportedCountry from(SupportedCheckoutCountry countryResource) {
        SupportedCountry country = new SupportedCountry();
        country.code = countryResource.getIsoCode();
        country.name = countryResource.getName();
        country.phonePrefix = countryResource.getPhonePrefix();
        country.isDefault = countryResource.getDefault();
        return country;
    }
}
