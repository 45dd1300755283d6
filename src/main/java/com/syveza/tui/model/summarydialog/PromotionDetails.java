package com.syveza.tui.model.summarydialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Promotion details: a label together with its color.
 */
public class PromotionDetails implements Parcelable {
    private String color;
    private String label;

    /**
     * Instantiates a new Promotion details object.
     *
     * @param color the color
     * @param label the label
     */
    public PromotionDetails(String color, String label) {
        this.color = color;
        this.label = label;
    }

    /**
     * Gets color.
     *
     * @return the color
     */
    public String getColor() {
        return color;
    }

    /**
     * Gets label.
     *
     * @return the label
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets color.
     *
     * @param color the color
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Sets label.
     *
     * @param label the label
     */
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, color then label; the parcel constructor must read
        // them back in exactly that order or the values swap.
        dest.writeString(this.color);
        dest.writeString(this.label);
    }

    /**
     * Instantiates a new Promotion details object.
     */
    public PromotionDetails() {
    }

    /**
     * Instantiates a new Promotion details object.
     *
     * @param in the parcel to read from
     */
    protected PromotionDetails(Parcel in) {
        // Reads mirror writeToParcel order. Either field may come back null, since writeString
        // accepts null.
        this.color = in.readString();
        this.label = in.readString();
    }

    /**
     * Required by the Parcelable contract; the framework looks up this static field by name to
     * rebuild instances.
     */
    public static final Creator<PromotionDetails> CREATOR = new Creator<PromotionDetails>() {
        @Override
        public PromotionDetails createFromParcel(Parcel source) {
            return new PromotionDetails(source);
        }

        @Override
        public PromotionDetails[] newArray(int size) {
            return new PromotionDetails[size];
        }
    };
}
