/*
 * View-type ids for the rows of the hotel section in reservation details.
 */
package com.syveza.tui.model.reservationdetails;

public class HotelSectionItem extends SectionItem {
    /**
     * Ids 0 to 11 are distinct here, but other section items reuse the same numbers, so an id
     * alone does not tell which section it belongs to.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_TRIP_ADVISOR = 1;
    public static final int VIEW_TYPE_ROOMS = 2;
    public static final int VIEW_TYPE_MEAL = 3;
    public static final int VIEW_TYPE_PLACE_CHARACTERISTIC = 4;
    public static final int VIEW_TYPE_FACULTATIVE_TRIPS = 5;
    public static final int VIEW_TYPE_RESIDENT_CARE = 6;
    public static final int VIEW_TYPE_VISA_REGULATIONS = 7;
    public static final int VIEW_TYPE_HEALTHCARE = 8;
    public static final int VIEW_TYPE_RATE_TRIP = 9;
    public static final int VIEW_TYPE_TRIP_HOTEL = 10;
    public static final int VIEW_TYPE_TOUR_PLAN = 11;
}
