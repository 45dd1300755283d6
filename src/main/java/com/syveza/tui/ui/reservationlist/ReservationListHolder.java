/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.syveza.tui.ui.reservationlist;

public final class ReservationListHolder {
}
