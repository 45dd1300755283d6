/*
 * Builds the navigation action from the travel card screen to hotel travel details. The only
 * public entry is the companion factory toHotelTravelDetails, and its result exposes only the
 * NavDirections interface. The navigation component reads actionId to pick the destination and
 * arguments to build its argument bundle.
 */
package pl.valraren.feature.hotelcard.travelcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.hotelcard.R
import pl.valraren.feature.hotelcard.traveldetails.navigation.HotelTravelDetailsArg

public class HotelTravelCardFragmentDirections private constructor() {
  /**
   * Private, so callers can only obtain an instance through toHotelTravelDetails.
   */
  private data class ToHotelTravelDetails(
    public val travelDetailsArg: HotelTravelDetailsArg,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_travel_details

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java)) {
          result.putParcelable("travelDetailsArg", this.travelDetailsArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelTravelDetailsArg::class.java)) {
          result.putSerializable("travelDetailsArg", this.travelDetailsArg as Serializable)
        } else {
          throw UnsupportedOperationException(HotelTravelDetailsArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun toHotelTravelDetails(travelDetailsArg: HotelTravelDetailsArg): NavDirections =
        ToHotelTravelDetails(travelDetailsArg)
  }
}
