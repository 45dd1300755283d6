/*
 * Carries one required navigation argument, pickerArg, between a Bundle or SavedStateHandle and a
 * typed data class. toBundle and toSavedStateHandle store the value under the key "pickerArg", and
 * fromBundle and fromSavedStateHandle read it back from that same key, so the key string must
 * match in all four methods. Each method checks the argument's class, takes the Parcelable path
 * before the Serializable path, and throws UnsupportedOperationException when neither applies. The
 * readers reject a missing key or a stored null with IllegalArgumentException.
 */
package pl.valraren.feature.offers.filter.amountrange

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.offers.filter.amountrange.navigation.FilterAmountRangePickerArg

data class FilterAmountRangePickerFragmentArgs(
    val pickerArg: FilterAmountRangePickerArg
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        when {
            // Parcelable is tested first, so a type that implements both Parcelable and
            // Serializable is written with putParcelable and never with putSerializable.
            Parcelable::class.java.isAssignableFrom(FilterAmountRangePickerArg::class.java) ->
                putParcelable("pickerArg", this@FilterAmountRangePickerFragmentArgs.pickerArg as Parcelable)
            Serializable::class.java.isAssignableFrom(FilterAmountRangePickerArg::class.java) ->
                putSerializable("pickerArg", this@FilterAmountRangePickerFragmentArgs.pickerArg as Serializable)
            else -> throw UnsupportedOperationException(FilterAmountRangePickerArg::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Mirrors toBundle but stores the value in a new SavedStateHandle with set, so
     * fromSavedStateHandle can read it back under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(FilterAmountRangePickerArg::class.java) ->
                set("pickerArg", this@FilterAmountRangePickerFragmentArgs.pickerArg as Parcelable)
            Serializable::class.java.isAssignableFrom(FilterAmountRangePickerArg::class.java) ->
                set("pickerArg", this@FilterAmountRangePickerFragmentArgs.pickerArg as Serializable)
            else -> throw UnsupportedOperationException(FilterAmountRangePickerArg::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterAmountRangePickerFragmentArgs {
            // Pointing the Bundle at this class's own class loader lets it resolve
            // FilterAmountRangePickerArg when it unparcels the stored value.
            bundle.classLoader = FilterAmountRangePickerFragmentArgs::class.java.classLoader
            val __pickerArg : FilterAmountRangePickerArg?
            if (bundle.containsKey("pickerArg")) {
                if (Parcelable::class.java.isAssignableFrom(FilterAmountRangePickerArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(FilterAmountRangePickerArg::class.java)) {
                    // The cast is to a nullable type, so a stored null gets past the cast and
                    // reaches the explicit null check below, while a value of an unrelated type
                    // fails here with ClassCastException.
                    __pickerArg = bundle.get("pickerArg") as FilterAmountRangePickerArg?
                    if (__pickerArg == null) {
                        throw IllegalArgumentException("Argument \"pickerArg\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FilterAmountRangePickerArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // pickerArg has no default value, so a Bundle without the key is an error rather
                // than a fallback.
                throw IllegalArgumentException("Required argument \"pickerArg\" is missing and does not have an android:defaultValue")
            }
            return FilterAmountRangePickerFragmentArgs(__pickerArg)
        }

        /**
         * Applies the same key check, type check and null check as fromBundle, but reads through
         * SavedStateHandle.contains and its indexed getter.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterAmountRangePickerFragmentArgs {
            val __pickerArg : FilterAmountRangePickerArg?
            if (savedStateHandle.contains("pickerArg")) {
                if (Parcelable::class.java.isAssignableFrom(FilterAmountRangePickerArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(FilterAmountRangePickerArg::class.java)) {
                    // The getter's type comes from the declared variable, so no cast is written
                    // here, and a key that holds null is caught on the next line.
                    __pickerArg = savedStateHandle["pickerArg"]
                    if (__pickerArg == null) {
                        throw IllegalArgumentException("Argument \"pickerArg\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(FilterAmountRangePickerArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickerArg\" is missing and does not have an android:defaultValue")
            }
            return FilterAmountRangePickerFragmentArgs(__pickerArg)
        }
    }
}
