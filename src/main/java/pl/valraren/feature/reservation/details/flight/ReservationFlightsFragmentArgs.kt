/*
 * Carries the arguments of the reservation flights screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "reservationNumber", "flightId" and "flightType". The
 * writers (toBundle, toSavedStateHandle) and the readers (fromBundle, fromSavedStateHandle) must
 * agree on these keys. Each reader demands all three keys. It rejects a null reservation number or
 * flight type but accepts a null flight id.
 */
package pl.valraren.feature.reservation.details.flight

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

data class ReservationFlightsFragmentArgs(
  val reservationNumber: String,
  val flightId: String?,
  val flightType: ReservationFlightType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reservationNumber", this.reservationNumber)
    result.putString("flightId", this.flightId)
    // The flight type is stored as Parcelable when its class implements Parcelable, and otherwise
    // as Serializable. The check is made on the class, not the value, so every call takes the same
    // branch. A class implementing neither makes the method throw.
    if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
      result.putParcelable("flightType", this.flightType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
      result.putSerializable("flightType", this.flightType as Serializable)
    } else {
      throw UnsupportedOperationException(ReservationFlightType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, with the same keys and the same
   * Parcelable-before-Serializable choice, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reservationNumber", this.reservationNumber)
    result.set("flightId", this.flightId)
    if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
      result.set("flightType", this.flightType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
      result.set("flightType", this.flightType as Serializable)
    } else {
      throw UnsupportedOperationException(ReservationFlightType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReservationFlightsFragmentArgs {
      // The class loader is set before any read so that a Parcelable flight type is unmarshalled
      // with this class's loader.
      bundle.classLoader = ReservationFlightsFragmentArgs::class.java.classLoader
      val __reservationNumber : String?
      if (bundle.containsKey("reservationNumber")) {
        __reservationNumber = bundle.getString("reservationNumber")
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      // The flight id may be null, but its key must still be present. A bundle written by toBundle
      // with a null id passes, while a bundle lacking the key throws.
      val __flightId : String?
      if (bundle.containsKey("flightId")) {
        __flightId = bundle.getString("flightId")
      } else {
        throw IllegalArgumentException("Required argument \"flightId\" is missing and does not have an android:defaultValue")
      }
      val __flightType : ReservationFlightType?
      if (bundle.containsKey("flightType")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
          // Bundle.get returns an untyped value, so this cast throws ClassCastException if the key
          // holds something other than a ReservationFlightType.
          __flightType = bundle.get("flightType") as ReservationFlightType?
        } else {
          throw UnsupportedOperationException(ReservationFlightType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flightType == null) {
          throw IllegalArgumentException("Argument \"flightType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flightType\" is missing and does not have an android:defaultValue")
      }
      return ReservationFlightsFragmentArgs(__reservationNumber, __flightId, __flightType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationFlightsFragmentArgs {
      // Applies the same presence and null checks as fromBundle, without the class loader step,
      // because values are read straight from the handle.
      val __reservationNumber : String?
      if (savedStateHandle.contains("reservationNumber")) {
        __reservationNumber = savedStateHandle["reservationNumber"]
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      val __flightId : String?
      if (savedStateHandle.contains("flightId")) {
        __flightId = savedStateHandle["flightId"]
      } else {
        throw IllegalArgumentException("Required argument \"flightId\" is missing and does not have an android:defaultValue")
      }
      val __flightType : ReservationFlightType?
      if (savedStateHandle.contains("flightType")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
          // The value's type is inferred from __flightType; a null stored under the key still
          // fails the check below.
          __flightType = savedStateHandle["flightType"]
        } else {
          throw UnsupportedOperationException(ReservationFlightType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__flightType == null) {
          throw IllegalArgumentException("Argument \"flightType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"flightType\" is missing and does not have an android:defaultValue")
      }
      return ReservationFlightsFragmentArgs(__reservationNumber, __flightId, __flightType)
    }
  }
}
