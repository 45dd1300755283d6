/*
 * Section item that holds the list of optional trips for a reservation.
 */
package com.syveza.tui.model.reservationdetails;

import java.util.List;

import pl.valraren.app.components.model.FacultativeTrip;

public class ReservationFacultativeSectionItem  extends SectionItem {

    /**
     * Package-private, so classes in this package can read or replace the list without the
     * accessors.
     */
    List<FacultativeTrip> facultativeTrips;

    public List<FacultativeTrip> getFacultativeTrips() {
        return facultativeTrips;
    }

    public void setFacultativeTrips(List<FacultativeTrip> facultativeTrips) {
        this.facultativeTrips = facultativeTrips;
    }
}
