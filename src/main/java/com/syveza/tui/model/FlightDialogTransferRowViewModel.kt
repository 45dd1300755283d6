/*
 * Holds the data for one flight segment row: segment type, departure and arrival airport names,
 * codes, coordinates, display time strings and optional parsed Joda DateTime values. Three
 * companion from factories build it from a FlightSegmentInformationModel, a FlightResource or a
 * Segment. The latter two parse date strings with the formatters in Constants and render times as
 * HH:mm text. Parcelable is implemented by hand: writeToParcel writes thirteen fields in a fixed
 * order, the Parcel constructor reads them back in that order, and CREATOR routes unparceling into
 * that constructor.
 */
package com.syveza.tui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.syveza.tui.model.flight.Segment

import kotlin.jvm.JvmField

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import pl.valraren.app.core.Constants
import pl.valraren.library.repositories.data.model.FlightResource
import pl.valraren.library.repositories.domain.model.offers.FlightSegmentInformationModel

@StabilityInferred(parameters = 0)
data class FlightDialogTransferRowViewModel(
    var segmentType: String? = null,
    var departureDate: DateTime? = null,
    var departureDateTime: String? = null,
    var departureAirport: String? = null,
    var departureAirportCode: String? = null,
    var arrivalDate: DateTime? = null,
    var arrivalDateTime: String? = null,
    var arrivalAirport: String? = null,
    var arrivalAirportCode: String? = null,
    var departureAirportLatitude: String? = null,
    var departureAirportLongitude: String? = null,
    var arrivalAirportLatitude: String? = null,
    var arrivalAirportLongitude: String? = null,
) : Parcelable {

    // Read order must match writeToParcel
    constructor(source: Parcel) : this(
        source.readString(),
        source.readSerializable() as DateTime?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readSerializable() as DateTime?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Any field may be null; strings go through writeString and the two DateTime values through
     * writeSerializable, so a new field needs its write inserted here at the same position as its
     * read in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(segmentType)
        dest.writeSerializable(departureDate)
        dest.writeString(departureDateTime)
        dest.writeString(departureAirport)
        dest.writeString(departureAirportCode)
        dest.writeSerializable(arrivalDate)
        dest.writeString(arrivalDateTime)
        dest.writeString(arrivalAirport)
        dest.writeString(arrivalAirportCode)
        dest.writeString(departureAirportLatitude)
        dest.writeString(departureAirportLongitude)
        dest.writeString(arrivalAirportLatitude)
        dest.writeString(arrivalAirportLongitude)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightDialogTransferRowViewModel> =
            object : Parcelable.Creator<FlightDialogTransferRowViewModel> {
                override fun createFromParcel(source: Parcel): FlightDialogTransferRowViewModel =
                    FlightDialogTransferRowViewModel(source)

                override fun newArray(size: Int): Array<FlightDialogTransferRowViewModel?> = arrayOfNulls(size)
            }

        /**
         * Copies the time strings and all four coordinates as given, and leaves both DateTime
         * fields null, so rows built here carry no departureDate or arrivalDate.
         */
        fun from(flightSegmentInformationData: FlightSegmentInformationModel) =
            FlightDialogTransferRowViewModel(
                segmentType = flightSegmentInformationData.segmentType,
                departureDateTime = flightSegmentInformationData.departureDateTime,
                departureAirport = flightSegmentInformationData.departureAirport,
                departureAirportCode = flightSegmentInformationData.departureAirportCode,
                arrivalDateTime = flightSegmentInformationData.arrivalDateTime,
                arrivalAirport = flightSegmentInformationData.arrivalAirport,
                arrivalAirportCode = flightSegmentInformationData.arrivalAirportCode,
                arrivalAirportLatitude = flightSegmentInformationData.arrivalAirportLatitude,
                arrivalAirportLongitude = flightSegmentInformationData.arrivalAirportLongitude,
                departureAirportLatitude = flightSegmentInformationData.departureAirportLatitude,
                departureAirportLongitude = flightSegmentInformationData.departureAirportLongitude
            )

        fun from(fr: FlightResource): FlightDialogTransferRowViewModel {
            // A string that MYTUI_DATE_FORMATTER cannot parse makes DateTime.parse throw, so this
            // factory fails rather than returning a partial row.
            val departureDate = DateTime.parse(fr.departureDate, Constants.MYTUI_DATE_FORMATTER)

            val arrivalDate = DateTime.parse(fr.arrivalDate, Constants.MYTUI_DATE_FORMATTER)
            // segmentType is an empty string rather than null, the coordinates stay null, and both
            // parsed DateTime values are kept; the HH:mm pattern is 24-hour, so a 14:05 departure
            // becomes "14:05".
            return FlightDialogTransferRowViewModel(
                segmentType = "",
                departureDate = departureDate,
                departureDateTime = departureDate.toString(DateTimeFormat.forPattern("HH:mm")),
                departureAirport = fr.departureAirport,
                departureAirportCode = fr.departureCode,
                arrivalDate = arrivalDate,
                arrivalDateTime = arrivalDate.toString(DateTimeFormat.forPattern("HH:mm")),
                arrivalAirport = fr.arrivalAirport,
                arrivalAirportCode = fr.arrivalCode
            )
        }

        fun from(segment: Segment): FlightDialogTransferRowViewModel {
            // Parsing here only feeds the HH:mm strings; an unparseable value still throws.
            val departureDate = DateTime.parse(segment.departureDateTime, Constants.CHARTER_CHECKOUT_DATE_FORMATTER)

            val arrivalDate = DateTime.parse(segment.arrivalDateTime, Constants.CHARTER_CHECKOUT_DATE_FORMATTER)
            // Both DateTime fields are set to null even though they were just parsed, so rows from
            // a Segment carry times only as text, with null coordinates.
            return FlightDialogTransferRowViewModel(
                segmentType = "",
                departureDate = null,
                departureDateTime = departureDate.toString(DateTimeFormat.forPattern("HH:mm")),
                departureAirport = segment.departureAirport,
                departureAirportCode = segment.departureAirportCode,
                arrivalDate = null,
                arrivalDateTime = arrivalDate.toString(DateTimeFormat.forPattern("HH:mm")),
                arrivalAirport = segment.arrivalAirport,
                arrivalAirportCode = segment.arrivalAirportCode
            )
        }
    }
}
