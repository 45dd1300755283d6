/*
 * Carries one checkout flight between Android components as a Parcelable, with the parcel code
 * generated by @Parcelize. flightDate is nullable but has no default, so every caller must pass
 * it.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dates, times and durations stay plain strings, and nothing here parses them.
 */
@Deprecated("Remove this class after migration to new checkout flow")
@Parcelize
data class CheckoutFlightInformationModel(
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
    val flightSegments: List<FlightSegmentInformationModel>? = null,
) : Parcelable
