/*
 * Describes a country offered at checkout, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes the four fields to a Parcel, and the protected
 * constructor, which CREATOR calls, reads them back. Both sides must keep the same field order and
 * value types. equals and hashCode compare the same four fields, so a restored copy is equal to
 * the object that was written.
 */
package pl.valraren.library.repositories.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "")
public class SupportedCheckoutCountry implements Parcelable {

    /**
     * The field name has a leading underscore because default is a Java keyword, while
     * SerializedName keeps the JSON key as default. A boxed Boolean allows three states: true,
     * false and absent (null).
     */
    @SerializedName("default")
    private Boolean _default = null;

    @SerializedName("isoCode")
    private String isoCode = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("phonePrefix")
    private String phonePrefix = null;

    /**
     * A public no-argument constructor sits alongside the Parcel constructor. Gson can build
     * instances through it, so the null field initializers run.
     */
    public SupportedCheckoutCountry() {}

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SupportedCheckoutCountry supportedCheckoutCountry = (SupportedCheckoutCountry) o;
        // Null-safe comparison per field: two nulls match, and a null against a value does not.
        // The Boolean is compared with equals, not ==.
        return (this._default == null ? supportedCheckoutCountry._default == null : this._default.equals(supportedCheckoutCountry._default))
                &&
                (this.isoCode == null ? supportedCheckoutCountry.isoCode == null : this.isoCode.equals(supportedCheckoutCountry.isoCode))
                &&
                (this.name == null ? supportedCheckoutCountry.name == null : this.name.equals(supportedCheckoutCountry.name))
                &&
                (this.phonePrefix == null ? supportedCheckoutCountry.phonePrefix == null : this.phonePrefix.equals(supportedCheckoutCountry.phonePrefix));
    }

    @ApiModelProperty("")
    public Boolean getDefault() {
        return _default;
    }

    /**
     * Country ISO code
     *
     * @return isoCode
     */
    @ApiModelProperty(required = true, value = "Country ISO code")
    public String getIsoCode() {
        return isoCode;
    }

    /**
     * Country name
     *
     * @return name
     */
    @ApiModelProperty(required = true, value = "Country name")
    public String getName() {
        return name;
    }

    /**
     * Country phone prefix
     *
     * @return phonePrefix
     */
    @ApiModelProperty(required = true, value = "Country phone prefix")
    public String getPhonePrefix() {
        return phonePrefix;
    }

    @Override
    public int hashCode() {
        // The hash starts from 0, so an object whose fields are all null hashes to 0. Fields are
        // mixed in the same order that equals compares them.
        int result = 0;
        result = 31 * result + (_default == null ? 0 : this._default.hashCode());
        result = 31 * result + (isoCode == null ? 0 : this.isoCode.hashCode());
        result = 31 * result + (name == null ? 0 : this.name.hashCode());
        result = 31 * result + (phonePrefix == null ? 0 : this.phonePrefix.hashCode());
        return result;
    }

    public void setDefault(Boolean _default) {
        this._default = _default;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhonePrefix(String phonePrefix) {
        this.phonePrefix = phonePrefix;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SupportedCheckoutCountry {\n");
        sb.append("  _default: ").append(_default).append("\n");
        sb.append("  isoCode: ").append(isoCode).append("\n");
        sb.append("  name: ").append(name).append("\n");
        sb.append("  phonePrefix: ").append(phonePrefix).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    protected SupportedCheckoutCountry(Parcel in) {
        // Reads in exactly the order writeToParcel writes. readValue with the Boolean class loader
        // restores a null as null, and readString does the same for the strings.
        _default = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isoCode = in.readString();
        name = in.readString();
        phonePrefix = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of a primitive boolean write, so a null _default stays
        // distinct from false after the round trip.
        dest.writeValue(_default);
        dest.writeString(isoCode);
        dest.writeString(name);
        dest.writeString(phonePrefix);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel. newArray
     * supplies correctly typed arrays when parcelled countries are read as a group.
     */
    public static final Creator<SupportedCheckoutCountry> CREATOR = new Creator<SupportedCheckoutCountry>() {
        @Override
        public SupportedCheckoutCountry createFromParcel(Parcel source) {
            return new SupportedCheckoutCountry(source);
        }

        @Override
        public SupportedCheckoutCountry[] newArray(int size) {
            return new SupportedCheckoutCountry[size];
        }
    };
}
