/*
 * Holds one departure offer's airport, time, and discounted and original prices, whole and per
 * person, as a Parcelable value.
 */
package pl.valraren.navigation.result.arg

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepartureConfigurationOfferArg(
    val offerCode: String,
    val departureAirportName: String,
    val departureAirportCode: String,
    val departureTime: String,
    val discountFullPrice: Double,
    val discountPerPersonPrice: Double,
    val originalFullPrice: Double,
    val originalPerPersonPrice: Double,
) : Parcelable
