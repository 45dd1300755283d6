/*
 * Holds the three arguments of the flight segments screen and moves them in and out of a Bundle or
 * a SavedStateHandle under the keys reservationNumber, flightId and flightType. The writers store
 * the two ids as strings and the flight type as Parcelable or Serializable, chosen by checking at
 * run time which interface ReservationFlightType implements; the readers check the same way before
 * casting. Writers and readers must agree on the key names, so renaming a key on one side alone
 * makes the reader throw for a missing argument.
 */
package pl.valraren.feature.reservation.details.flight.segments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

data class ReservationFlightSegmentsFragmentArgs(
    val reservationNumber: String,
    val flightId: String,
    val flightType: ReservationFlightType
) : NavArgs {
    /**
     * None of the three values can be null here, because the properties have non-null types.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        result.putString("flightId", this.flightId)
        // The Parcelable check comes first, so a type implementing both interfaces is stored as
        // Parcelable; an enum class implements Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
            result.putParcelable("flightType", this.flightType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
            result.putSerializable("flightType", this.flightType as Serializable)
        } else {
            // Reached only when ReservationFlightType implements neither interface, in which case
            // no Bundle can be built at all, whatever the value.
            throw
                UnsupportedOperationException(ReservationFlightType::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same keys and branch order as toBundle, but the values go into a fresh SavedStateHandle.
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
            throw
                UnsupportedOperationException(ReservationFlightType::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationFlightSegmentsFragmentArgs {
            // Setting the class loader lets the bundle rebuild a Parcelable or Serializable flight
            // type using the classes this module can load.
            bundle.classLoader = ReservationFlightSegmentsFragmentArgs::class.java.classLoader
            // Each argument is checked in turn: a missing key and a key mapped to null both throw
            // IllegalArgumentException, so with several bad keys the error names the first of
            // reservationNumber, flightId and flightType.
            val reservationNumber : String?
            if (bundle.containsKey("reservationNumber")) {
                reservationNumber = bundle.getString("reservationNumber")
                if (reservationNumber == null) {
                    throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
            }
            val flightId : String?
            if (bundle.containsKey("flightId")) {
                flightId = bundle.getString("flightId")
                if (flightId == null) {
                    throw IllegalArgumentException("Argument \"flightId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flightId\" is missing and does not have an android:defaultValue")
            }
            val flightType : ReservationFlightType?
            if (bundle.containsKey("flightType")) {
                // Even when the key is present, a ReservationFlightType that is neither Parcelable
                // nor Serializable throws UnsupportedOperationException before the value is read.
                if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
                    // The untyped get is cast straight to the model, so a non-null value of
                    // another class under this key throws ClassCastException here.
                    flightType = bundle.get("flightType") as ReservationFlightType?
                    if (flightType == null) {
                        throw IllegalArgumentException("Argument \"flightType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ReservationFlightType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flightType\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three values passed their checks, so the constructor receives
            // smart-cast non-null values.
            return ReservationFlightSegmentsFragmentArgs(reservationNumber, flightId, flightType)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, with no class loader step; missing and null
         * arguments throw the same exception types in the same order.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReservationFlightSegmentsFragmentArgs {
            val reservationNumber : String?
            if (savedStateHandle.contains("reservationNumber")) {
                reservationNumber = savedStateHandle["reservationNumber"]
                if (reservationNumber == null) {
                    throw IllegalArgumentException("Argument \"reservationNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reservationNumber\" is missing and does not have an android:defaultValue")
            }
            val flightId : String?
            if (savedStateHandle.contains("flightId")) {
                flightId = savedStateHandle["flightId"]
                if (flightId == null) {
                    throw IllegalArgumentException("Argument \"flightId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flightId\" is missing and does not have an android:defaultValue")
            }
            val flightType : ReservationFlightType?
            if (savedStateHandle.contains("flightType")) {
                if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
                    flightType = savedStateHandle["flightType"]
                    if (flightType == null) {
                        throw IllegalArgumentException("Argument \"flightType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ReservationFlightType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flightType\" is missing and does not have an android:defaultValue")
            }
            return ReservationFlightSegmentsFragmentArgs(reservationNumber, flightId, flightType)
        }
    }
}
