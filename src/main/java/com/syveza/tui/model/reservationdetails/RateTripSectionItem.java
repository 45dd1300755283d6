/*
 * Rate-trip section item that holds the rating page URL and the logo URL.
 */
package com.syveza.tui.model.reservationdetails;

public class RateTripSectionItem extends SectionItem {

    private String ratingUrl;
    private String logoUrl;

    public String getRatingUrl() {
        return ratingUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setRatingUrl(String ratingUrl) {
        this.ratingUrl = ratingUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
