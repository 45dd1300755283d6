/*
 * Carries the stay length picker's three string arguments and converts them to and from a Bundle
 * or SavedStateHandle under the keys sourceType, tripType and offerCode. Writing always stores all
 * three keys, nulls included, so reading back what toBundle or toSavedStateHandle produced
 * succeeds. Reading needs every key present: a missing key throws IllegalArgumentException,
 * sourceType also throws when present but null, and tripType and offerCode may hold null.
 */
package pl.valraren.feature.search.staylength

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * sourceType is the only non-nullable argument; the other two may be null, but their keys must
 * still exist when reading.
 */
data class StayLengthPickerFragmentArgs(
    val sourceType: String,
    val tripType: String?,
    val offerCode: String?,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sourceType", this.sourceType)
        // putString with a null value still creates the key, which the containsKey checks in
        // fromBundle rely on.
        result.putString("tripType", this.tripType)
        result.putString("offerCode", this.offerCode)
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The set operator keeps null values as entries, so contains in fromSavedStateHandle still
        // finds tripType or offerCode when they are null.
        result["sourceType"] = this.sourceType
        result["tripType"] = this.tripType
        result["offerCode"] = this.offerCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StayLengthPickerFragmentArgs {
            bundle.setClassLoader(StayLengthPickerFragmentArgs::class.java.classLoader)
            // Example: a bundle holding sourceType "X" with tripType and offerCode both null gives
            // args (X, null, null), while a bundle lacking the offerCode key throws.
            val __sourceType: String?
            if (bundle.containsKey("sourceType")) {
                __sourceType = bundle.getString("sourceType")
                if (__sourceType == null) {
                    throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
            }
            val __tripType: String?
            if (bundle.containsKey("tripType")) {
                __tripType = bundle.getString("tripType")
            } else {
                throw IllegalArgumentException("Required argument \"tripType\" is missing and does not have an android:defaultValue")
            }
            val __offerCode: String?
            if (bundle.containsKey("offerCode")) {
                __offerCode = bundle.getString("offerCode")
            } else {
                throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
            }
            return StayLengthPickerFragmentArgs(__sourceType, __tripType, __offerCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StayLengthPickerFragmentArgs {
            // Applies the same checks as fromBundle to args that arrive in a SavedStateHandle
            // instead of a Bundle.
            val __sourceType: String?
            if (savedStateHandle.contains("sourceType")) {
                __sourceType = savedStateHandle["sourceType"]
                if (__sourceType == null) {
                    throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
            }
            val __tripType: String?
            if (savedStateHandle.contains("tripType")) {
                __tripType = savedStateHandle["tripType"]
            } else {
                throw IllegalArgumentException("Required argument \"tripType\" is missing and does not have an android:defaultValue")
            }
            val __offerCode: String?
            if (savedStateHandle.contains("offerCode")) {
                __offerCode = savedStateHandle["offerCode"]
            } else {
                throw IllegalArgumentException("Required argument \"offerCode\" is missing and does not have an android:defaultValue")
            }
            return StayLengthPickerFragmentArgs(__sourceType, __tripType, __offerCode)
        }
    }
}
