/*
 * Flight timeline item whose flag tells a return flight from an outbound one.
 */
package com.syveza.tui.model.reservationdetails;

public class ReservationTripFlightViewModel extends ReservationTimeLineItem {
    private boolean isReturn;

    public boolean isReturn() {
        return isReturn;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }
}
