/*
 * Parcelable name-plus-coordinates value that can be passed inside a Bundle between screens.
 */
package pl.valraren.feature.hotelcard.map.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HotelCardMapArg(
    val name: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable
