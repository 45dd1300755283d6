/*
 * Carries the transfer dialog's two arguments, a reservation number and a flight type, between a
 * Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write both values
 * under the keys "reservationNumber" and "flightType", and the companion readers look them up
 * under the same keys, so those strings must match in all four methods. The flight type is stored
 * as Parcelable if its class implements it, else as Serializable, and any other class makes every
 * method throw UnsupportedOperationException. Reading throws IllegalArgumentException when either
 * key is missing or holds null.
 */
package pl.valraren.feature.reservation.details.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

/**
 * Both properties are non-null, so every instance holds a reservation number and a flight type,
 * and the readers check both before calling this constructor.
 */
data class ReservationTransferDialogFragmentArgs(
  public val reservationNumber: String,
  public val flightType: ReservationFlightType,
) : NavArgs {
  public fun toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString("reservationNumber", this.reservationNumber)
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // an enum type lands in the Serializable branch because Java enums implement Serializable.
    if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
      bundle.putParcelable("flightType", this.flightType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
      bundle.putSerializable("flightType", this.flightType as Serializable)
    } else {
      throw UnsupportedOperationException(ReservationFlightType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val savedStateHandle = SavedStateHandle()
    savedStateHandle.set("reservationNumber", this.reservationNumber)
    if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
      savedStateHandle.set("flightType", this.flightType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
      savedStateHandle.set("flightType", this.flightType as Serializable)
    } else {
      throw UnsupportedOperationException(ReservationFlightType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return savedStateHandle
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReservationTransferDialogFragmentArgs {
      // Sets the class loader before any read so that a Parcelable flight type can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(ReservationTransferDialogFragmentArgs::class.java.classLoader)
      val __reservationNumber : String?
      if (bundle.containsKey("reservationNumber")) {
        __reservationNumber = bundle.getString("reservationNumber")
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      val __flightType : ReservationFlightType?
      if (bundle.containsKey("flightType")) {
        // The same type check as in toBundle. bundle.get returns the stored object however it was
        // written, and the nullable cast lets a stored null reach the explicit check below instead
        // of failing in the cast.
        if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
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
      return ReservationTransferDialogFragmentArgs(__reservationNumber, __flightType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReservationTransferDialogFragmentArgs {
      val __reservationNumber : String?
      if (savedStateHandle.contains("reservationNumber")) {
        // The type read from the handle is inferred from the declared String? variable. Unlike
        // fromBundle, this reader sets no class loader.
        __reservationNumber = savedStateHandle["reservationNumber"]
        if (__reservationNumber == null) {
          throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
      }
      val __flightType : ReservationFlightType?
      if (savedStateHandle.contains("flightType")) {
        if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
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
      return ReservationTransferDialogFragmentArgs(__reservationNumber, __flightType)
    }
  }
}
