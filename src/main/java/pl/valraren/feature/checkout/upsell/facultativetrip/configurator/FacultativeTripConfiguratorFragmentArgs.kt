/*
 * Carries the configurator's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys uuid, pickupId and dates. The to-methods write all three fields.
 * The from-methods read them back, require uuid and dates, and let pickupId fall back to null.
 * They throw IllegalArgumentException when a required key is absent or holds null.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class with an Array property, equals and hashCode compare dates by reference, not by
 * content.
 */
data class FacultativeTripConfiguratorFragmentArgs(
    val uuid: String,
    val dates: Array<String>,
    val pickupId: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        // pickupId is written even when null, so the key is present and fromBundle reads it back
        // as null.
        result.putString("pickupId", this.pickupId)
        // dates is stored as a String array, the type fromBundle reads back with getStringArray.
        result.putStringArray("dates", this.dates)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("uuid", this.uuid)
        result.set("pickupId", this.pickupId)
        result.set("dates", this.dates)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FacultativeTripConfiguratorFragmentArgs {
            // Sets the class loader before any read, so values the Bundle unparcels resolve with
            // this module's classes.
            bundle.setClassLoader(FacultativeTripConfiguratorFragmentArgs::class.java.classLoader)
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __pickupId : String?
            if (bundle.containsKey("pickupId")) {
                // A present key holding null is accepted here, unlike uuid and dates.
                __pickupId = bundle.getString("pickupId")
            } else {
                __pickupId = null
            }
            val __dates : Array<String>?
            if (bundle.containsKey("dates")) {
                __dates = bundle.getStringArray("dates")
                if (__dates == null) {
                    throw IllegalArgumentException("Argument \"dates\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dates\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes uuid, dates, pickupId, which differs from the order in which
            // the keys are read.
            return FacultativeTripConfiguratorFragmentArgs(__uuid, __dates, __pickupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FacultativeTripConfiguratorFragmentArgs {
            // Mirrors fromBundle, reading through contains and the indexed get with the same
            // required and optional rules.
            val __uuid : String?
            if (savedStateHandle.contains("uuid")) {
                __uuid = savedStateHandle["uuid"]
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            val __pickupId : String?
            if (savedStateHandle.contains("pickupId")) {
                __pickupId = savedStateHandle["pickupId"]
            } else {
                __pickupId = null
            }
            val __dates : Array<String>?
            if (savedStateHandle.contains("dates")) {
                __dates = savedStateHandle["dates"]
                if (__dates == null) {
                    throw IllegalArgumentException("Argument \"dates\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dates\" is missing and does not have an android:defaultValue")
            }
            return FacultativeTripConfiguratorFragmentArgs(__uuid, __dates, __pickupId)
        }
    }
}
