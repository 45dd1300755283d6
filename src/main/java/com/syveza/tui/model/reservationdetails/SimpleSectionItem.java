package com.syveza.tui.model.reservationdetails;

/**
 * Section row with a subtitle over an html description.
 */
public class SimpleSectionItem extends SectionItem {
    private String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
