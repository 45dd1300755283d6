/*
 * Carries one flight segment's airline, airports, airport codes, coordinates and date-times, each
 * kept as a nullable string that defaults to null so partial segment data still builds.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any property added
 * later must also be a type that can be parcelled.
 */
@Deprecated("This object can be deleted when offers will be migrated to compose")
@Parcelize
data class FlightSegmentInformationModel(
    val airlineName: String? = null,
    val arrivalAirport: String? = null,
    val arrivalAirportCode: String? = null,
    val arrivalAirportLatitude: String? = null,
    val arrivalAirportLongitude: String? = null,
    val arrivalDateTime: String? = null,
    val departureAirport: String? = null,
    val departureAirportCode: String? = null,
    val departureDateTime: String? = null,
    val departureAirportLatitude: String? = null,
    val departureAirportLongitude: String? = null,
    val segmentType: String? = null,
) : Parcelable
