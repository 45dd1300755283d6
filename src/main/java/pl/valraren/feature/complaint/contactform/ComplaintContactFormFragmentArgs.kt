/*
 * Holds the one required reservationNumber argument for the contact form screen and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. Both factory methods throw
 * IllegalArgumentException when the key is missing or holds null, so every instance they build
 * carries a non-null number. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package pl.valraren.feature.complaint.contactform

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ComplaintContactFormFragmentArgs(
  val reservationNumber: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reservationNumber", this.reservationNumber)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reservationNumber", this.reservationNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComplaintContactFormFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(ComplaintContactFormFragmentArgs::class.java.classLoader)
      val __reservationNumber : String?
      if (bundle.containsKey("reservationNumber")) {
        __reservationNumber = bundle.getString("reservationNumber")
        // A key that is present but holds null, as after putString("reservationNumber", null),
        // fails here with a different message than a missing key.
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ComplaintContactFormFragmentArgs(__reservationNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ComplaintContactFormFragmentArgs {
      val __reservationNumber : String?
      if (savedStateHandle.contains("reservationNumber")) {
        __reservationNumber = savedStateHandle["reservationNumber"]
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ComplaintContactFormFragmentArgs(__reservationNumber)
    }
  }
}
