/*
 * Holds the one required navigation argument of the travel documents dialog, the reservation
 * number. It converts that argument to and from a Bundle or a SavedStateHandle under the key
 * "reservationNumber". The to* methods write the value, and the companion factories read it back.
 * The factories reject a missing key or a stored null with IllegalArgumentException, so the writer
 * and the reader must use the same key.
 */
package pl.valraren.feature.reservation.details.documents

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReservationTravelDocumentsDialogFragmentArgs(
  val reservationNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reservationNumber", this.reservationNumber)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reservationNumber", this.reservationNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationTravelDocumentsDialogFragmentArgs {
      bundle.setClassLoader(ReservationTravelDocumentsDialogFragmentArgs::class.java.classLoader)
      // Declared nullable because a present key can still hold null. The checks below narrow it to
      // String before the constructor call.
      val __reservationNumber : String?
      if (bundle.containsKey("reservationNumber")) {
        __reservationNumber = bundle.getString("reservationNumber")
        // A key that is present is not enough. An explicit null stored under it is rejected too.
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ReservationTravelDocumentsDialogFragmentArgs(__reservationNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReservationTravelDocumentsDialogFragmentArgs {
      // Same contract as fromBundle, applied to a SavedStateHandle.
      val __reservationNumber : String?
      if (savedStateHandle.contains("reservationNumber")) {
        __reservationNumber = savedStateHandle["reservationNumber"]
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ReservationTravelDocumentsDialogFragmentArgs(__reservationNumber)
    }
  }
}
