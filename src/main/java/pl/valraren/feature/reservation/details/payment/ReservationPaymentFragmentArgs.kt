/*
 * Holds the payment screen's single required reservationNumber argument and converts it to and
 * from a Bundle or a SavedStateHandle under the same key. Both from-methods reject bad input: a
 * missing key and a key with a null value each throw IllegalArgumentException instead of returning
 * an args object.
 */
package pl.valraren.feature.reservation.details.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReservationPaymentFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ReservationPaymentFragmentArgs {
      // The class loader is set before any read so that the Bundle can unparcel its contents with
      // this module's classes.
      bundle.classLoader = ReservationPaymentFragmentArgs::class.java.classLoader
      val __reservationNumber : String?
      if (bundle.containsKey("reservationNumber")) {
        __reservationNumber = bundle.getString("reservationNumber")
        // containsKey is true even when the stored value is null, so a null value has to be
        // rejected separately from a missing key.
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ReservationPaymentFragmentArgs(__reservationNumber)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationPaymentFragmentArgs {
      val __reservationNumber : String?
      if (savedStateHandle.contains("reservationNumber")) {
        __reservationNumber = savedStateHandle["reservationNumber"]
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      return ReservationPaymentFragmentArgs(__reservationNumber)
    }
  }
}
