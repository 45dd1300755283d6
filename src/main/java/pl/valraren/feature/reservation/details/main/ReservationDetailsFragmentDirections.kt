/*
 * Builds the NavDirections used to leave the reservation details screen, with one private data
 * class per destination action, reachable only through the companion factory functions. Each
 * object pairs an action id from R.id with a Bundle assembled on every read of arguments. The
 * reservation number always goes in under "reservationNumber"; the flights and transfer actions
 * also add "flightType", and the flights action adds a nullable "flightId". Because these are data
 * classes, two directions with equal arguments compare equal.
 */
package pl.valraren.feature.reservation.details.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.reservation.R
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

class ReservationDetailsFragmentDirections private constructor() {
  private data class ToReservationPaymentDialogFragment(
    val reservationNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_reservation_payment_dialog_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        return result
      }
  }

  private data class ToReservationFlightsFragment(
    val reservationNumber: String,
    val flightId: String?,
    val flightType: ReservationFlightType
  ) : NavDirections {
    override val actionId: Int = R.id.to_reservation_flights_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        // putString accepts null, so a null flightId is stored as a present key with a null value
        // rather than being left out.
        result.putString("flightId", this.flightId)
        // The flight type is written as Parcelable if its class implements Parcelable, otherwise
        // as Serializable. The check runs on the declared class, not on the instance. If
        // ReservationFlightType is an enum, it takes the Serializable branch, since java.lang.Enum
        // implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
          result.putParcelable("flightType", this.flightType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
          result.putSerializable("flightType", this.flightType as Serializable)
        } else {
          // Reached only when the type implements neither interface; the exception is thrown when
          // arguments is read, not when the direction is created.
          throw UnsupportedOperationException(ReservationFlightType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToChatFragment(
    val reservationNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_chat_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        return result
      }
  }

  private data class ToReservationTravelDocumentsDialogFragment(
    val reservationNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_reservation_travel_documents_dialog_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        return result
      }
  }

  private data class ToReservationTransferDialogFragment(
    val reservationNumber: String,
    val flightType: ReservationFlightType
  ) : NavDirections {
    override val actionId: Int = R.id.to_reservation_transfer_dialog_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        // Same Parcelable-then-Serializable choice as the flights action, stored under
        // "flightType".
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
  }

  /**
   * The factories return the NavDirections interface, so callers can pass the result to
   * NavController.navigate without seeing the private classes.
   */
  companion object {
    fun toReservationPaymentDialogFragment(reservationNumber: String): NavDirections =
        ToReservationPaymentDialogFragment(reservationNumber)

    fun toReservationFlightsFragment(
      reservationNumber: String,
      flightId: String?,
      flightType: ReservationFlightType
    ): NavDirections = ToReservationFlightsFragment(reservationNumber, flightId, flightType)

    fun toChatFragment(reservationNumber: String): NavDirections =
        ToChatFragment(reservationNumber)

    fun toReservationTravelDocumentsDialogFragment(reservationNumber: String):
        NavDirections = ToReservationTravelDocumentsDialogFragment(reservationNumber)

    fun toReservationTransferDialogFragment(reservationNumber: String, flightType:
        ReservationFlightType): NavDirections = ToReservationTransferDialogFragment(reservationNumber,
        flightType)
  }
}
