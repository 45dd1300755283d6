/*
 * Carries the one required description string for the description fragment and converts it to and
 * from a Bundle or a SavedStateHandle under the key "description". Both readers throw
 * IllegalArgumentException on a missing key and on a stored null, so a read that returns always
 * holds a non-null description.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.description

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FacultativeTripDescriptionFragmentArgs(
    val description: String,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("description", this.description)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("description", this.description)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): FacultativeTripDescriptionFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(FacultativeTripDescriptionFragmentArgs::class.java.classLoader)
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            // __description is smart-cast to non-null here, because every null path above throws.
            return FacultativeTripDescriptionFragmentArgs(__description)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FacultativeTripDescriptionFragmentArgs {
            // Mirrors fromBundle for a SavedStateHandle, with no class loader step. The key must
            // stay equal to the one that toSavedStateHandle writes.
            val __description : String?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
                if (__description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            return FacultativeTripDescriptionFragmentArgs(__description)
        }
    }
}
