/*
 * Builds a parcelable map from each travel class code to whether that class is available, merging
 * repeated codes from a list of availabilities.
 */
package pl.valraren.app.model.payments

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.domain.model.offers.FlightClassAvailability

@Parcelize
data class FlightClassIncreaseAvailability(
    val availabilityMap: HashMap<String, Boolean>
) : Parcelable {
    companion object {
        fun fromFlightClassAvailabilities(availabilities: List<FlightClassAvailability>) =
            FlightClassIncreaseAvailability(
                hashMapOf<String, Boolean>().apply {
                    // Repeated codes are OR-ed together, so entries Y=false then Y=true leave
                    // Y=true; an empty list gives an empty map.
                    availabilities.forEach {
                        this[it.travelClassTypeCode] =
                            (this[it.travelClassTypeCode].orFalse()) || (it.available)
                    }
                }
            )
    }
}
