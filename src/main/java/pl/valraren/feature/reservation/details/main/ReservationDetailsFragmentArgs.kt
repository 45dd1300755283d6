/*
 * Carries the reservation number a reservation details screen needs, converting it to and from a
 * Bundle or a SavedStateHandle under the key "reservationNumber". The two from methods are the
 * read side of toBundle and toSavedStateHandle, and both reject a missing key or a null value with
 * IllegalArgumentException instead of building an instance.
 */
package pl.valraren.feature.reservation.details.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReservationDetailsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ReservationDetailsFragmentArgs {
      // Set before reading so the bundle resolves any stored classes with this class's own loader.
      bundle.setClassLoader(ReservationDetailsFragmentArgs::class.java.classLoader)
      val __reservationNumber : String?
      if (bundle.containsKey("reservationNumber")) {
        __reservationNumber = bundle.getString("reservationNumber")
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ReservationDetailsFragmentArgs(__reservationNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationDetailsFragmentArgs {
      val __reservationNumber : String?
      if (savedStateHandle.contains("reservationNumber")) {
        __reservationNumber = savedStateHandle["reservationNumber"]
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ReservationDetailsFragmentArgs(__reservationNumber)
    }
  }
}
