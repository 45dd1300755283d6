package pl.valraren.feature.hotelcard.configurator.rooms.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Argument passed to the Hotel Offer Rooms screen
 */
@Keep
@Parcelize
@StabilityInferred(parameters = 1)
data class HotelOfferRoomsArg(
    val currentRoom: Int = 0,
    val offerCode: String,
    val hotelCode: String,
    val airportCode: String?,
    val departureHour: String?,
    val startDate: String = "",
    val endDate: String = "",
    val forceUpdateHotelSearch: Boolean = false,
) : Parcelable
