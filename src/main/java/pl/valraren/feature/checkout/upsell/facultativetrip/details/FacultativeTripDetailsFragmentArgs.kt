/*
 * Carries the navigation arguments for the trip details fragment: a required uuid and an optional
 * pickupId. An instance can be written to a Bundle or a SavedStateHandle under the keys "uuid" and
 * "pickupId". The companion rebuilds it from either source with the same rules: uuid must be
 * present and non-null, and pickupId falls back to null.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FacultativeTripDetailsFragmentArgs(
    val uuid: String,
    val pickupId: String? = null,
) : NavArgs {
    /**
     * Writes pickupId even when it is null, so the key is always present; fromBundle then reads it
     * back as null.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("uuid", uuid)
        putString("pickupId", pickupId)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("uuid", uuid)
        set("pickupId", pickupId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FacultativeTripDetailsFragmentArgs {
            // Sets the class loader before any read, so values stored in the bundle are
            // unmarshalled with this module's classes.
            bundle.classLoader = FacultativeTripDetailsFragmentArgs::class.java.classLoader
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                // A key that is present but holds null is rejected, just like a missing key, and
                // both cases throw IllegalArgumentException.
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding only uuid "a" yields args with uuid = "a" and pickupId =
            // null.
            val __pickupId : String?
            if (bundle.containsKey("pickupId")) {
                __pickupId = bundle.getString("pickupId")
            } else {
                __pickupId = null
            }
            return FacultativeTripDetailsFragmentArgs(__uuid, __pickupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FacultativeTripDetailsFragmentArgs {
            // Applies the same checks as fromBundle, in the same order: the missing key first,
            // then a null value.
            if (!savedStateHandle.contains("uuid")) {
              throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __uuid : String? = savedStateHandle["uuid"]
            if (__uuid == null) {
                throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
            }
            val __pickupId : String?
            if (savedStateHandle.contains("pickupId")) {
                __pickupId = savedStateHandle["pickupId"]
            } else {
                __pickupId = null
            }
            return FacultativeTripDetailsFragmentArgs(__uuid, __pickupId)
        }
    }
}
