/*
 * Carries a checkout's flight details as a Parcelable value; airport codes, date-times and total
 * flight time cannot be null, while names, airline and segments default to null.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from constructor properties, so segment entries must be
 * parcelable too.
 */
@Parcelize
@Deprecated("Use CheckoutViewResponse instead.")
data class CheckoutFlightInformationResource(
    val arrivalAirportCode: String,
    val arrivalAirportName: String? = null,
    val arrivalDateTime: String,
    val departureAirportCode: String,
    val departureAirportName: String? = null,
    val departureDateTime: String,
    val flightDate: String?,
    val totalFlightTime: String,
    val airlineCode: String? = null,
    val airlineName: String? = null,
    val flightSegments: List<FlightSegmentInformationResource>? = null
) : Parcelable
