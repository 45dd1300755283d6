/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.syveza.tui.ui.reservationdetails.manage;

public final class ReservationManageHolder {
}
