/*
 * Holds a dashboard banner's image URL, link and text, all set once at construction and read
 * through getters. It is Parcelable so it can travel in a Bundle or Intent. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.syveza.tui.model.mytuidashboard;

import android.os.Parcel;
import android.os.Parcelable;

import pl.valraren.library.repositories.data.model.DashboardBannerResource;

public class BannerModel implements Parcelable {
    private String imageUrl;
    private String link;
    private String bannerText;

    public BannerModel(String imageUrl, String link, String bannerText) {
        this.imageUrl = imageUrl;
        this.link = link;
        this.bannerText = bannerText;
    }

    /**
     * The resource's linkUrl becomes link and its text becomes bannerText; the constructor takes
     * image, link and text in that order.
     */
    public static BannerModel from(DashboardBannerResource bannerResource) {
        return new BannerModel(bannerResource.getImageUrl(), bannerResource.getLinkUrl(), bannerResource.getText());
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order imageUrl, link, bannerText must match the read order in the Parcel
        // constructor, or the fields come back swapped.
        dest.writeString(this.imageUrl);
        dest.writeString(this.link);
        dest.writeString(this.bannerText);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    protected BannerModel(Parcel in) {
        this.imageUrl = in.readString();
        this.link = in.readString();
        this.bannerText = in.readString();
    }

    /**
     * Parcelable needs this public CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BannerModel> CREATOR = new Parcelable.Creator<BannerModel>() {
        @Override
        public BannerModel createFromParcel(Parcel source) {
            return new BannerModel(source);
        }

        @Override
        public BannerModel[] newArray(int size) {
            return new BannerModel[size];
        }
    };
}
