package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * AirportsResponse
 */
@Parcelize
data class AirportsResponse(
    val departuresCodes: List<DepartureData>? = null,
    val sameAirportGroupInfo: String? = null
) : Parcelable
