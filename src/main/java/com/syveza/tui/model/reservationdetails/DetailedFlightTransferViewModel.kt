/*
 * Parcelable display model for one flight in a transfer dialog, built by either factory from a
 * flight resource or a segment. Each factory derives the transfer row through
 * FlightDialogTransferRowViewModel.from and copies the class and airline text.
 */
package com.syveza.tui.model.reservationdetails

import android.os.Parcelable

import com.syveza.tui.model.FlightDialogTransferRowViewModel
import com.syveza.tui.model.flight.Segment

import kotlinx.parcelize.Parcelize

import pl.valraren.library.repositories.data.model.FlightResource

@Parcelize
data class DetailedFlightTransferViewModel(
        val transferRowModel: FlightDialogTransferRowViewModel,
        val flightClass: String? = null,
        val flightAirline: String? = null,
        val flightNumber: String? = null
) : Parcelable {
    companion object {
        /**
         * The carrier name fills flightAirline, and the resource also supplies the flight number.
         */
        fun from(flightResource: FlightResource) = DetailedFlightTransferViewModel(
                FlightDialogTransferRowViewModel.from(flightResource),
                flightResource.flightClass,
                flightResource.carrierName,
                flightResource.flightNumber
        )

        /**
         * A segment passes no flight number, so flightNumber keeps its null default.
         */
        fun from(segment: Segment): DetailedFlightTransferViewModel = DetailedFlightTransferViewModel(
                FlightDialogTransferRowViewModel.from(segment),
                segment.flightClass,
                segment.carrierName
        )
    }
}
