/*
 * Carries the single required flightIndex argument for the seat map. It converts the argument to
 * and from a Bundle or a SavedStateHandle under the same "flightIndex" key. Both from* factories
 * throw IllegalArgumentException when the key is absent instead of using a default, so every
 * caller must supply it.
 */
package pl.valraren.feature.checkout.upsell.planeseats.map

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PlaneSeatMapFragmentArgs(
    val flightIndex: Int,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("flightIndex", this.flightIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("flightIndex", this.flightIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaneSeatMapFragmentArgs {
            // Sets the class loader so the bundle's contents are unparcelled with this class's
            // loader.
            bundle.classLoader = PlaneSeatMapFragmentArgs::class.java.classLoader
            val __flightIndex : Int
            if (bundle.containsKey("flightIndex")) {
                __flightIndex = bundle.getInt("flightIndex")
            } else {
                throw IllegalArgumentException("Required argument \"flightIndex\" is missing and does not have an android:defaultValue")
            }
            return PlaneSeatMapFragmentArgs(__flightIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlaneSeatMapFragmentArgs {
            // Typed nullable because a SavedStateHandle can hold the key with a null value.
            val __flightIndex : Int?
            if (savedStateHandle.contains("flightIndex")) {
                __flightIndex = savedStateHandle["flightIndex"]
                // A present but null value is rejected on its own, because the Int field cannot
                // hold null.
                if (__flightIndex == null) {
                    throw IllegalArgumentException("Argument \"flightIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flightIndex\" is missing and does not have an android:defaultValue")
            }
            return PlaneSeatMapFragmentArgs(__flightIndex)
        }
    }
}
