/*
 * Declares an empty final class that has no fields or methods.
 */
package com.syveza.tui.ui.reservationdetails;

public final class ReservationDetailsSentinel {}
