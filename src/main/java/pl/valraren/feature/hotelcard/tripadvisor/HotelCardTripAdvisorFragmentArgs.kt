/*
 * Carries the optional hotelCode navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "hotelCode". Both readers return null when the key is absent, so
 * a missing argument and a stored null give the same result.
 */
package pl.valraren.feature.hotelcard.tripadvisor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotelCardTripAdvisorFragmentArgs(
    val hotelCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString stores the key even when hotelCode is null, and fromBundle reads that back as
        // null.
        result.putString("hotelCode", this.hotelCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["hotelCode"] = this.hotelCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelCardTripAdvisorFragmentArgs {
            // Sets the class loader before reading so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = HotelCardTripAdvisorFragmentArgs::class.java.classLoader
            val hotelCode = if (bundle.containsKey("hotelCode")) {
                bundle.getString("hotelCode")
            } else {
                null
            }

            return HotelCardTripAdvisorFragmentArgs(hotelCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotelCardTripAdvisorFragmentArgs {
            val hotelCode = if (savedStateHandle.contains("hotelCode")) {
                savedStateHandle.get<String>("hotelCode")
            } else {
                null
            }

            return HotelCardTripAdvisorFragmentArgs(hotelCode)
        }
    }
}
