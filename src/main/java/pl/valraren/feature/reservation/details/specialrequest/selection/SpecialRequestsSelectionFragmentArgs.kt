/*
 * Carries the one required navigation argument, the selection model, to the special-request
 * selection screen and converts it to and from a Bundle or a SavedStateHandle under the key
 * "input". Every conversion checks at runtime whether the model class is Parcelable or
 * Serializable, stores or reads it through the matching path, and throws
 * UnsupportedOperationException if it is neither. Reading throws IllegalArgumentException when the
 * key is absent or holds null, so an instance built by fromBundle or fromSavedStateHandle always
 * has a non-null input.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.feature.reservation.details.specialrequest.selection.navigation.model.SpecialRequestSelectionNavigationModel

public data class SpecialRequestsSelectionFragmentArgs(
  public val `input`: SpecialRequestSelectionNavigationModel,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model implementing both interfaces is written with
    // putParcelable, never putSerializable.
    if (Parcelable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)) {
      result.putParcelable("input", this.`input` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)) {
      result.putSerializable("input", this.`input` as Serializable)
    } else {
      throw UnsupportedOperationException(SpecialRequestSelectionNavigationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Same branching as toBundle, but the value goes into a new SavedStateHandle instead of a
   * Bundle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)) {
      result.set("input", this.`input` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)) {
      result.set("input", this.`input` as Serializable)
    } else {
      throw UnsupportedOperationException(SpecialRequestSelectionNavigationModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SpecialRequestsSelectionFragmentArgs {
      // The bundle must use this class's loader so it can unmarshal the app's own model class
      // rather than failing with a class-not-found error.
      bundle.setClassLoader(SpecialRequestsSelectionFragmentArgs::class.java.classLoader)
      val __input : SpecialRequestSelectionNavigationModel?
      if (bundle.containsKey("input")) {
        if (Parcelable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)
            || Serializable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)) {
          // Bundle.get returns an untyped value; if the key holds some other type, this cast
          // throws ClassCastException before the null check runs.
          __input = bundle.get("input") as SpecialRequestSelectionNavigationModel?
        } else {
          throw UnsupportedOperationException(SpecialRequestSelectionNavigationModel::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that exists but maps to null is rejected separately from a missing key, so each
        // case gets its own error message.
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return SpecialRequestsSelectionFragmentArgs(__input)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SpecialRequestsSelectionFragmentArgs {
      val __input : SpecialRequestSelectionNavigationModel?
      if (savedStateHandle.contains("input")) {
        if (Parcelable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)
            || Serializable::class.java.isAssignableFrom(SpecialRequestSelectionNavigationModel::class.java)) {
          // The expected type of the generic get comes from the declared type of __input; no class
          // loader setup is needed here.
          __input = savedStateHandle["input"]
        } else {
          throw UnsupportedOperationException(SpecialRequestSelectionNavigationModel::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return SpecialRequestsSelectionFragmentArgs(__input)
    }
  }
}
