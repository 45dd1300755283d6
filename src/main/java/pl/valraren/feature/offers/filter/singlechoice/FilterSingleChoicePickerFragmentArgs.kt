/*
 * Carries the one required picker argument between a typed value and a Bundle or SavedStateHandle,
 * always under the key "pickerArg". Writing stores it as Parcelable if its class implements
 * Parcelable, otherwise as Serializable. Reading accepts either form. If the class is neither,
 * every method throws UnsupportedOperationException. Reading throws IllegalArgumentException when
 * the key is absent or holds null, so any instance built from a Bundle or handle holds a non-null
 * argument.
 */
package pl.valraren.feature.offers.filter.singlechoice

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.offers.filter.singlechoice.navigation.FilterSingleChoicePickerArg

data class FilterSingleChoicePickerFragmentArgs(
  val pickerArg: FilterSingleChoicePickerArg
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FilterSingleChoicePickerArg::class.java)) {
      result.putParcelable("pickerArg", this.pickerArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterSingleChoicePickerArg::class.java))
        {
      result.putSerializable("pickerArg", this.pickerArg as Serializable)
    } else {
      throw UnsupportedOperationException(FilterSingleChoicePickerArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Makes the same Parcelable-before-Serializable choice as toBundle, but puts the value into a
   * fresh SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FilterSingleChoicePickerArg::class.java)) {
      result.set("pickerArg", this.pickerArg as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FilterSingleChoicePickerArg::class.java))
        {
      result.set("pickerArg", this.pickerArg as Serializable)
    } else {
      throw UnsupportedOperationException(FilterSingleChoicePickerArg::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterSingleChoicePickerFragmentArgs {
      // The Bundle's class loader is set to this class's loader so that a Parcelable argument can
      // be unmarshalled into its own class.
      bundle.classLoader = FilterSingleChoicePickerFragmentArgs::class.java.classLoader
      val __pickerArg : FilterSingleChoicePickerArg?
      if (bundle.containsKey("pickerArg")) {
        if (Parcelable::class.java.isAssignableFrom(FilterSingleChoicePickerArg::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterSingleChoicePickerArg::class.java)) {
          // The cast throws ClassCastException if the key holds a non-null value of another type.
          __pickerArg = bundle.get("pickerArg") as FilterSingleChoicePickerArg?
        } else {
          throw UnsupportedOperationException(FilterSingleChoicePickerArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // non-null constructor below never receives null.
        if (__pickerArg == null) {
          throw IllegalArgumentException("Argument \"pickerArg\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pickerArg\" is missing and does not have an android:defaultValue")
      }
      return FilterSingleChoicePickerFragmentArgs(__pickerArg)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FilterSingleChoicePickerFragmentArgs {
      val __pickerArg : FilterSingleChoicePickerArg?
      if (savedStateHandle.contains("pickerArg")) {
        if (Parcelable::class.java.isAssignableFrom(FilterSingleChoicePickerArg::class.java) ||
            Serializable::class.java.isAssignableFrom(FilterSingleChoicePickerArg::class.java)) {
          __pickerArg = savedStateHandle.get<FilterSingleChoicePickerArg?>("pickerArg")
        } else {
          throw UnsupportedOperationException(FilterSingleChoicePickerArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pickerArg == null) {
          throw IllegalArgumentException("Argument \"pickerArg\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pickerArg\" is missing and does not have an android:defaultValue")
      }
      return FilterSingleChoicePickerFragmentArgs(__pickerArg)
    }
  }
}
