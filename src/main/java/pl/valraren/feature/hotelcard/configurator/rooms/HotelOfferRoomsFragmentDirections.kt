/*
 * Builds the navigation directions that leave the rooms screen. The public companion factories
 * wrap their arguments in private NavDirections classes, so callers only ever see NavDirections.
 * Each class pairs a fixed action id with an argument Bundle. A NavController uses both to
 * navigate.
 */
package pl.valraren.feature.hotelcard.configurator.rooms

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.valraren.feature.hotelcard.R
import pl.valraren.feature.hotelcard.configurator.rooms.navigation.HotelOfferRoomsArg

@StabilityInferred(parameters = 1)
class HotelOfferRoomsFragmentDirections private constructor() {
    /**
     * All three values are nullable and default to null, and the getter below stores even null
     * values under their keys.
     */
    private data class ToHotelCard(
        val offerCode: String? = null,
        val hotelCode: String? = null,
        val selectedRoomOfferCodes: Array<String>? = null
    ) : NavDirections {
        override val actionId: Int = R.id.to_hotel_card

        /**
         * The getter builds a new Bundle on every read instead of caching one.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("offerCode", this@ToHotelCard.offerCode)
            putString("hotelCode", this@ToHotelCard.hotelCode)
            putStringArray("selectedRoomOfferCodes",
                    this@ToHotelCard.selectedRoomOfferCodes)
        }
    }

    private data class ToHotelOfferRoomsConfigurator(
        val hotelOfferRoomsArg: HotelOfferRoomsArg
    ) : NavDirections {
        override val actionId: Int = R.id.to_hotel_offer_rooms_configurator

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() = Bundle().apply {
            // The type is checked at runtime. Parcelable wins if both interfaces apply, and
            // Serializable is the fallback.
            if (Parcelable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
                putParcelable("hotelOfferRoomsArg", this@ToHotelOfferRoomsConfigurator.hotelOfferRoomsArg as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HotelOfferRoomsArg::class.java)) {
                putSerializable("hotelOfferRoomsArg", this@ToHotelOfferRoomsConfigurator.hotelOfferRoomsArg as Serializable)
            } else {
                // This is thrown only when arguments is read, not when the directions object is
                // created, so a bad argument type fails at navigation time.
                throw UnsupportedOperationException(HotelOfferRoomsArg::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    companion object {
        fun toHotelCard(
            offerCode: String? = null,
            hotelCode: String? = null,
            selectedRoomOfferCodes: Array<String>? = null
        ): NavDirections = ToHotelCard(
                offerCode,
                hotelCode,
                selectedRoomOfferCodes
        )

        fun toHotelOfferRoomsConfigurator(hotelOfferRoomsArg: HotelOfferRoomsArg):
                NavDirections = ToHotelOfferRoomsConfigurator(hotelOfferRoomsArg)
    }
}
