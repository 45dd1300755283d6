/*
 * Timeline item for check-in that also holds the check-in video URL.
 */
package com.syveza.tui.model.reservationdetails;

public class ReservationCheckInViewModel extends ReservationTimeLineItem {
    private String checkInVideoUrl;

    public String getCheckInVideoUrl() {
        return checkInVideoUrl;
    }

    public void setCheckInVideoUrl(String checkInVideoUrl) {
        this.checkInVideoUrl = checkInVideoUrl;
    }
}
