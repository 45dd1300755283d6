package com.syveza.tui.model.reservationdetails;

/**
 * Section row describing the place: an image, a subtitle and an html description.
 */
public class PlaceCharacteristicSectionItem extends SimpleSectionItem {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
