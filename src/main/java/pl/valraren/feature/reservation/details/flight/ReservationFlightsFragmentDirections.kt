/*
 * Builds the navigation action from the flights screen to the flight segments screen. It pairs the
 * action id with a Bundle holding the reservation number, flight id and flight type. The private
 * constructor leaves the companion factory as the only way to obtain an instance, typed as
 * NavDirections.
 */
package pl.valraren.feature.reservation.details.flight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.reservation.R
import pl.valraren.library.repositories.domain.model.reservation.ReservationFlightType

class ReservationFlightsFragmentDirections private constructor() {
  /**
   * Unlike this screen's own arguments, the flight id here is non-null, so the segments screen
   * always receives an id.
   */
  private data class ToReservationFlightSegmentsFragment(
    val reservationNumber: String,
    val flightId: String,
    val flightType: ReservationFlightType
  ) : NavDirections {
    override val actionId: Int = R.id.to_reservation_flight_segments_fragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("reservationNumber", this.reservationNumber)
      result.putString("flightId", this.flightId)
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

  companion object {
    fun toReservationFlightSegmentsFragment(
      reservationNumber: String,
      flightId: String,
      flightType: ReservationFlightType
    ): NavDirections = ToReservationFlightSegmentsFragment(reservationNumber, flightId, flightType)
  }
}
