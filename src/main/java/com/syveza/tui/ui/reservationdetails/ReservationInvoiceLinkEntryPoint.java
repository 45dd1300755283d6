/*
 * Installs ReservationInvoiceLinkView.MyTuiApiEntryPoint in the application-wide
 * SingletonComponent, so the singleton component can be obtained as that entry point.
 */
package com.syveza.tui.ui.reservationdetails;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ReservationInvoiceLinkView.class
)
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ReservationInvoiceLinkEntryPoint extends ReservationInvoiceLinkView.MyTuiApiEntryPoint {
}
