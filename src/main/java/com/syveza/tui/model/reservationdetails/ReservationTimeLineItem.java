/*
 * Base for reservation timeline rows, giving the view-type ids from header to return.
 */
package com.syveza.tui.model.reservationdetails;

public class ReservationTimeLineItem extends SectionItem {
    /**
     * Ids 0 to 8 follow the trip in time, from airport details through departure to return.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_AIRPORT_DETAILS = 1;
    public static final int VIEW_TYPE_PARKING_DETAILS = 2;
    public static final int VIEW_TYPE_TUI_STANDING = 3;
    public static final int VIEW_TYPE_CHECK_IN = 4;
    public static final int VIEW_TYPE_DEPARTURE = 5;
    public static final int VIEW_TYPE_HOTEL_TRANSFER = 6;
    public static final int VIEW_TYPE_HOTEL_CARE = 7;
    public static final int VIEW_TYPE_RETURN = 8;
}
