/*
 * Builds navigation requests from the hotel offer configurator to four destinations: rooms
 * configurator, departure configurator, search edit and sort options. Callers use the companion
 * functions, which return private data classes that each pair an action id from R.id with the
 * values to pass. Each read of arguments packs those values into a new Bundle under fixed string
 * keys. Being data classes, two directions with equal values compare equal.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.hotelcard.R
import pl.valraren.feature.hotelcard.configurator.edit.navigation.HotelOfferSearchEditArg
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsArg

/**
 * The private constructor leaves the companion functions as the only entry point, so the outer
 * class itself is never instantiated.
 */
public class HotelOfferConfiguratorFragmentDirections private constructor() {
  private data class ToHotelOfferRoomsConfigurator(
    public val hotelOfferRoomsArg: HotelOfferRoomsArg,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_offer_rooms_configurator

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, so the type alone picks
        // the branch. Parcelable is tried first, so a type that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
          result.putParcelable("hotelOfferRoomsArg", this.hotelOfferRoomsArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
          result.putSerializable("hotelOfferRoomsArg", this.hotelOfferRoomsArg as Serializable)
        } else {
          // Reached only when the type implements neither interface, so the failure appears when
          // arguments is read, not when the direction is created.
          throw UnsupportedOperationException(HotelOfferRoomsArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToDepartureConfigurator(
    public val offerCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_departure_configurator

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("offerCode", this.offerCode)
        return result
      }
  }

  private data class ToHotelOfferSearchEdit(
    public val hotelOfferSearchEditArg: HotelOfferSearchEditArg,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_offer_search_edit

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This uses the same Parcelable-before-Serializable order as the rooms argument, under the
        // key "hotelOfferSearchEditArg".
        if (Parcelable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)) {
          result.putParcelable("hotelOfferSearchEditArg", this.hotelOfferSearchEditArg as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelOfferSearchEditArg::class.java)) {
          result.putSerializable("hotelOfferSearchEditArg", this.hotelOfferSearchEditArg as
              Serializable)
        } else {
          throw UnsupportedOperationException(HotelOfferSearchEditArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToHotelOfferSortOptions(
    public val hotelCode: String,
    public val offerCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_offer_sort_options

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("hotelCode", this.hotelCode)
        // offerCode may be null and is then stored as a null entry: toHotelOfferSortOptions("H1")
        // yields hotelCode "H1" and offerCode null.
        result.putString("offerCode", this.offerCode)
        return result
      }
  }

  public companion object {
    public fun toHotelOfferRoomsConfigurator(hotelOfferRoomsArg: HotelOfferRoomsArg):
        NavDirections = ToHotelOfferRoomsConfigurator(hotelOfferRoomsArg)

    public fun toDepartureConfigurator(offerCode: String): NavDirections =
        ToDepartureConfigurator(offerCode)

    public fun toHotelOfferSearchEdit(hotelOfferSearchEditArg: HotelOfferSearchEditArg):
        NavDirections = ToHotelOfferSearchEdit(hotelOfferSearchEditArg)

    /**
     * offerCode defaults to null, so a caller can pass only the hotel code.
     */
    public fun toHotelOfferSortOptions(hotelCode: String, offerCode: String? = null): NavDirections
        = ToHotelOfferSortOptions(hotelCode, offerCode)
  }
}
