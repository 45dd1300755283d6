/*
 * Converts the single required reservation number between a Bundle or SavedStateHandle and a typed
 * value. The two writers store it under the "reservationNumber" key, and the two factory methods
 * read it back from that same key, so the key must match in all four places. Reading fails fast
 * with IllegalArgumentException instead of yielding an args object without a number.
 */
package pl.valraren.feature.reservation.list.options

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReservationOptionsBottomSheetDialogFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ReservationOptionsBottomSheetDialogFragmentArgs {
      // Points the bundle at this class's loader before any value is read, so unparcelling uses
      // the loader that loaded these args.
      bundle.classLoader = ReservationOptionsBottomSheetDialogFragmentArgs::class.java.classLoader
      // Stays nullable until checked; a missing key and a key holding null both end in
      // IllegalArgumentException, only the message differs.
      val __reservationNumber : String?
      if (bundle.containsKey("reservationNumber")) {
        __reservationNumber = bundle.getString("reservationNumber")
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ReservationOptionsBottomSheetDialogFragmentArgs(__reservationNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReservationOptionsBottomSheetDialogFragmentArgs {
      // Same checks as fromBundle, applied to the saved state entries instead of a Bundle.
      val __reservationNumber : String?
      if (savedStateHandle.contains("reservationNumber")) {
        __reservationNumber = savedStateHandle["reservationNumber"]
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ReservationOptionsBottomSheetDialogFragmentArgs(__reservationNumber)
    }
  }
}
