/*
 * Holds one flight segment's airline, its departure and arrival airports with their codes and
 * coordinates, its date-times and a segment type, all as received. It can be passed between
 * Android components as a Parcelable.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Deprecated("Use CheckoutViewResponse instead.")
@Parcelize
data class FlightSegmentInformationResource(
    @SerializedName("airlineName") var airlineName: String? = null,
    @SerializedName("arrivalAirport") var arrivalAirport: String? = null,
    @SerializedName("arrivalAirportCode") var arrivalAirportCode: String? = null,
    @SerializedName("arrivalAirportLatitude") var arrivalAirportLatitude: String? = null,
    @SerializedName("arrivalAirportLongitude") var arrivalAirportLongitude: String? = null,
    @SerializedName("arrivalDateTime") var arrivalDateTime: String? = null,
    @SerializedName("departureAirport") var departureAirport: String? = null,
    @SerializedName("departureAirportCode") var departureAirportCode: String? = null,
    @SerializedName("departureDateTime") var departureDateTime: String? = null,
    @SerializedName("departureAirportLatitude") var departureAirportLatitude: String? = null,
    @SerializedName("departureAirportLongitude") var departureAirportLongitude: String? = null,
    @SerializedName("segmentType") var segmentType: String? = null
) : Parcelable
