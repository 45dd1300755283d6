/*
 * Builds the navigation requests that the hotel card screen sends to its destinations: map, offer
 * configurator, review site, price summary, rooms configurator, rooms, description, food, travel
 * card and gallery. Each private data class pairs one action id from R.id with the arguments that
 * action needs. Its Bundle is built again on every read of arguments, and the keys must match the
 * names the destination reads. Callers get instances only through the companion functions, which
 * return the plain NavDirections type.
 */
package pl.valraren.feature.hotelcard.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.hotelcard.R
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsArg
import pl.valraren.feature.hotelcard.gallery.navigation.HotelCardGalleryArg
import pl.valraren.feature.hotelcard.map.navigation.HotelCardMapArg
import pl.valraren.feature.hotelcard.travelcard.navigation.HotelTravelCardArg

/**
 * The constructor is private and nothing here calls it, so the companion object is the only way
 * in.
 */
public class HotelCardFragmentDirections private constructor() {
  private data class ToHotelCardMap(
    public val hotelCardMapArg: HotelCardMapArg,
  ) : NavDirections {
    /**
     * The id is fixed for the class, so data class equality compares only the argument values.
     */
    public override val actionId: Int = R.id.to_hotel_card_map

    /**
     * The cast is checked only at runtime, so the warning is silenced. The branch below picks the
     * cast that can succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle on every read, so a caller that changes one returned Bundle does not
        // affect later reads.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(HotelCardMapArg::class.java)) {
          result.putParcelable("hotelCardMapArg", this.hotelCardMapArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelCardMapArg::class.java)) {
          result.putSerializable("hotelCardMapArg", this.hotelCardMapArg as Serializable)
        } else {
          // Thrown each time arguments is read, not when the direction is created, so
          // toHotelCardMap returns normally even for an unsupported type.
          throw UnsupportedOperationException(HotelCardMapArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * offerCode may be left out, so the same action serves calls with or without a chosen offer.
   */
  private data class ToHotelOfferConfigurator(
    public val hotelCode: String,
    public val offerCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_offer_configurator

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hotelCode", this.hotelCode)
        // A null offerCode is still written, so the key is always present, with a null value.
        result.putString("offerCode", this.offerCode)
        return result
      }
  }

  /**
   * Both the argument and the stored "hotelCode" value may be null.
   */
  private data class ToHotelCardTripAdvisor(
    public val hotelCode: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_card_trip_advisor

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hotelCode", this.hotelCode)
        return result
      }
  }

  /**
   * offerCode is the only argument, so the price summary gets no hotel code from this action.
   */
  private data class ToHotelCardPriceSummary(
    public val offerCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_card_price_summary

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("offerCode", this.offerCode)
        return result
      }
  }

  /**
   * The same runtime type check as the map action, under the key "hotelOfferRoomsArg".
   */
  private data class ToHotelOfferRoomsConfigurator(
    public val hotelOfferRoomsArg: HotelOfferRoomsArg,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_offer_rooms_configurator

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
          result.putParcelable("hotelOfferRoomsArg", this.hotelOfferRoomsArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
          result.putSerializable("hotelOfferRoomsArg", this.hotelOfferRoomsArg as Serializable)
        } else {
          // This is raised only when the Bundle is read, as with the other object arguments.
          throw UnsupportedOperationException(HotelOfferRoomsArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both codes are required and are stored as two separate string keys.
   */
  private data class ToHotelCardRooms(
    public val hotelCode: String,
    public val roomCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_card_rooms

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hotelCode", this.hotelCode)
        result.putString("roomCode", this.roomCode)
        return result
      }
  }

  /**
   * The description and food actions take the same single required "hotelCode" argument but use
   * different action ids.
   */
  private data class ToHotelDescription(
    public val hotelCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_description

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hotelCode", this.hotelCode)
        return result
      }
  }

  private data class ToHotelCardFood(
    public val hotelCode: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_card_food

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("hotelCode", this.hotelCode)
        return result
      }
  }

  /**
   * The Bundle key is "travelCardArg", the property name, not one derived from the type name
   * HotelTravelCardArg.
   */
  private data class ToHotelTravelCard(
    public val travelCardArg: HotelTravelCardArg,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_travel_card

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable order as the other object arguments.
        if (Parcelable::class.java.isAssignableFrom(HotelTravelCardArg::class.java)) {
          result.putParcelable("travelCardArg", this.travelCardArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelTravelCardArg::class.java)) {
          result.putSerializable("travelCardArg", this.travelCardArg as Serializable)
        } else {
          throw UnsupportedOperationException(HotelTravelCardArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The gallery argument follows the same runtime check and throwing rule, under the key
   * "hotelCardGalleryArg".
   */
  private data class ToHotelCardGallery(
    public val hotelCardGalleryArg: HotelCardGalleryArg,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_hotel_card_gallery

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java)) {
          result.putParcelable("hotelCardGalleryArg", this.hotelCardGalleryArg as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotelCardGalleryArg::class.java)) {
          result.putSerializable("hotelCardGalleryArg", this.hotelCardGalleryArg as Serializable)
        } else {
          throw UnsupportedOperationException(HotelCardGalleryArg::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each function wraps its arguments in the matching private class. Two calls with equal
   * arguments give equal NavDirections.
   */
  public companion object {
    public fun toHotelCardMap(hotelCardMapArg: HotelCardMapArg): NavDirections =
        ToHotelCardMap(hotelCardMapArg)

    /**
     * offerCode defaults to null. For example, toHotelOfferConfigurator("H1") gives a Bundle with
     * hotelCode "H1" and offerCode null.
     */
    public fun toHotelOfferConfigurator(
      hotelCode: String,
      offerCode: String? = null,
    ): NavDirections = ToHotelOfferConfigurator(hotelCode, offerCode)

    /**
     * Called with no argument, it still returns a Bundle holding the "hotelCode" key set to null.
     */
    public fun toHotelCardTripAdvisor(hotelCode: String? = null): NavDirections =
        ToHotelCardTripAdvisor(hotelCode)

    public fun toHotelCardPriceSummary(offerCode: String): NavDirections =
        ToHotelCardPriceSummary(offerCode)

    /**
     * Any failure for an unsupported argument type shows up only later, when arguments is read.
     */
    public fun toHotelOfferRoomsConfigurator(hotelOfferRoomsArg: HotelOfferRoomsArg): NavDirections
        = ToHotelOfferRoomsConfigurator(hotelOfferRoomsArg)

    public fun toHotelCardRooms(hotelCode: String, roomCode: String): NavDirections =
        ToHotelCardRooms(hotelCode, roomCode)

    public fun toHotelDescription(hotelCode: String): NavDirections =
        ToHotelDescription(hotelCode)

    public fun toHotelCardFood(hotelCode: String): NavDirections = ToHotelCardFood(hotelCode)

    public fun toHotelTravelCard(travelCardArg: HotelTravelCardArg): NavDirections =
        ToHotelTravelCard(travelCardArg)

    public fun toHotelCardGallery(hotelCardGalleryArg: HotelCardGalleryArg): NavDirections =
        ToHotelCardGallery(hotelCardGalleryArg)
  }
}
