package com.syveza.tui.model.reservationdetails;

/**
 * One row of a reservation details section: its view type (the VIEW_TYPE_ constants of the
 * subclasses), title and description.
 */
public class SectionItem {
    private int type;
    private String title;
    private String description;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
