/*
 * Builds the navigation directions that leave the reservation list for the details, flights,
 * options, payment, transfer, travel-document and add-reservation destinations. Callers use only
 * the companion factory functions. Most of these return a private data class implementing
 * NavDirections, which pairs a fixed action id with a getter that packs its constructor values
 * into a Bundle under string keys. The receiving destination must read the same key names and
 * types. Because they are data classes, two directions built from equal arguments compare equal.
 */
package pl.valraren.feature.reservation.list.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.reservation.R
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

/**
 * The private constructor prevents instances, so the class serves only as a namespace for its
 * companion.
 */
class ReservationListFragmentDirections private constructor() {
  private data class ToReservationDetailsFragment(
    public val reservationNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_reservation_details_fragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect later reads.
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        return result
      }
  }

  private data class ToReservationFlightsFragment(
    public val reservationNumber: String,
    public val flightId: String?,
    public val flightType: ReservationFlightType
  ) : NavDirections {
    public override val actionId: Int = R.id.to_reservation_flights_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        // flightId may be null, and putString stores that null, so the key is present even when no
        // flight is chosen.
        result.putString("flightId", this.flightId)
        // The test looks at the declared class, not the value, so every call takes the same
        // branch. Parcelable is tried before Serializable. A Kotlin enum passes the Serializable
        // test because java.lang.Enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
          result.putParcelable("flightType", this.flightType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationFlightType::class.java)) {
          result.putSerializable("flightType", this.flightType as Serializable)
        } else {
          // Thrown only when arguments is read, not when the direction is created, and only if the
          // type implements neither interface.
          throw UnsupportedOperationException(ReservationFlightType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToReservationOptionsBottomSheetDialog(
    public val reservationNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_reservation_options_bottom_sheet_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        return result
      }
  }

  private data class ToReservationPaymentDialogFragment(
    public val reservationNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_reservation_payment_dialog_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        return result
      }
  }

  private data class ToReservationTransferDialogFragment(
    public val reservationNumber: String,
    public val flightType: ReservationFlightType
  ) : NavDirections {
    public override val actionId: Int = R.id.to_reservation_transfer_dialog_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        // Uses the same Parcelable-then-Serializable choice as the flights direction, but carries
        // no flightId.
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

  private data class ToReservationTravelDocumentsDialogFragment(
    public val reservationNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_reservation_travel_documents_dialog_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reservationNumber", this.reservationNumber)
        return result
      }
  }

  public companion object {
    public fun toReservationDetailsFragment(reservationNumber: String): NavDirections =
        ToReservationDetailsFragment(reservationNumber)

    public fun toReservationOptionsBottomSheetDialog(reservationNumber: String): NavDirections =
        ToReservationOptionsBottomSheetDialog(reservationNumber)

    /**
     * Only flightId is nullable; the reservation number and flight type must always be given.
     */
    public fun toReservationFlightsFragment(
      reservationNumber: String,
      flightId: String?,
      flightType: ReservationFlightType
    ): NavDirections = ToReservationFlightsFragment(reservationNumber, flightId, flightType)

    /**
     * Carries no arguments, because ActionOnlyNavDirections pairs the action id with an empty
     * Bundle.
     */
    public fun toAddReservationDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_add_reservation_dialog_fragment)

    public fun toReservationTravelDocumentsDialogFragment(reservationNumber: String): NavDirections
        = ToReservationTravelDocumentsDialogFragment(reservationNumber)

    public fun toReservationPaymentDialogFragment(reservationNumber: String): NavDirections =
        ToReservationPaymentDialogFragment(reservationNumber)

    public fun toReservationTransferDialogFragment(
      reservationNumber: String,
      flightType: ReservationFlightType
    ): NavDirections = ToReservationTransferDialogFragment(reservationNumber, flightType)
  }
}
