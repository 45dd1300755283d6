/*
 * Holds the one required picker argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "pickerArg". Each method chooses its path by checking whether the
 * FilterMultipleChoicePickerArg class implements Parcelable first, then Serializable, and throws
 * UnsupportedOperationException if it is neither. Readers throw IllegalArgumentException when the
 * key is absent or holds null. The key string is repeated in all four methods and must match in
 * each of them, or values written by one side are not found by the other.
 */
package pl.valraren.feature.offers.filter.multiplechoice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.offers.filter.multiplechoice.navigation.FilterMultipleChoicePickerArg

public data class FilterMultipleChoicePickerFragmentArgs(
    public val pickerArg: FilterMultipleChoicePickerArg,
) : NavArgs {
    /**
     * When the argument type is both Parcelable and Serializable, the Parcelable branch wins
     * because it is tested first.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The check uses the declared class rather than the runtime instance, so every call takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(FilterMultipleChoicePickerArg::class.java)) {
            result.putParcelable("pickerArg", this.pickerArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterMultipleChoicePickerArg::class.java)) {
            result.putSerializable("pickerArg", this.pickerArg as Serializable)
        } else {
            throw UnsupportedOperationException(FilterMultipleChoicePickerArg::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type checks and key as toBundle, so either reader finds the value under
     * "pickerArg".
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FilterMultipleChoicePickerArg::class.java)) {
            result.set("pickerArg", this.pickerArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FilterMultipleChoicePickerArg::class.java)) {
            result.set("pickerArg", this.pickerArg as Serializable)
        } else {
            throw UnsupportedOperationException(FilterMultipleChoicePickerArg::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FilterMultipleChoicePickerFragmentArgs {
            // Sets the loader so the stored custom Parcelable or Serializable can be resolved to
            // app classes when the bundle is unpacked.
            bundle.setClassLoader(FilterMultipleChoicePickerFragmentArgs::class.java.classLoader)
            val __pickerArg : FilterMultipleChoicePickerArg?
            if (bundle.containsKey("pickerArg")) {
                if (Parcelable::class.java.isAssignableFrom(FilterMultipleChoicePickerArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(FilterMultipleChoicePickerArg::class.java)) {
                    // The cast is to a nullable type, so a stored null reaches the null check
                    // below instead of failing here; a value of an unrelated type throws
                    // ClassCastException here.
                    __pickerArg = bundle.get("pickerArg") as FilterMultipleChoicePickerArg?
                } else {
                    throw UnsupportedOperationException(FilterMultipleChoicePickerArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is reported separately from a missing
                // key, which is handled by the else branch below.
                if (__pickerArg == null) {
                    throw IllegalArgumentException("Argument \"pickerArg\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickerArg\" is missing and does not have an android:defaultValue")
            }
            return FilterMultipleChoicePickerFragmentArgs(__pickerArg)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                FilterMultipleChoicePickerFragmentArgs {
            val __pickerArg : FilterMultipleChoicePickerArg?
            if (savedStateHandle.contains("pickerArg")) {
                if (Parcelable::class.java.isAssignableFrom(FilterMultipleChoicePickerArg::class.java) ||
                        Serializable::class.java.isAssignableFrom(FilterMultipleChoicePickerArg::class.java)) {
                    // The value's type comes from the declared variable, so no explicit cast is
                    // written here.
                    __pickerArg = savedStateHandle["pickerArg"]
                } else {
                    throw UnsupportedOperationException(FilterMultipleChoicePickerArg::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pickerArg == null) {
                    throw IllegalArgumentException("Argument \"pickerArg\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickerArg\" is missing and does not have an android:defaultValue")
            }
            return FilterMultipleChoicePickerFragmentArgs(__pickerArg)
        }
    }
}
