/*
 * Models each destination or action reachable from the hotel card as one case of a closed
 * hierarchy. Each case carries only the values its target needs. Payload-free cases are data
 * objects, and all other cases are data classes, so equal fields mean equal directions.
 */
package pl.valraren.feature.hotelcard.main.navigation

import pl.valraren.feature.common.travel.model.TravelRouteType

/**
 * Because the class is sealed, a `when` over it can be exhaustive without an `else` branch, so
 * adding a case makes every such `when` fail to compile until the new case is handled.
 */
sealed class HotelCardDirection {

    data object NavigateUp : HotelCardDirection()

    data class ToCustomTabs(val url: String) : HotelCardDirection()

    data class ShareOffer(val textToShare: String) : HotelCardDirection()

    data class ToTelephonyDial(val phoneNumber: String) : HotelCardDirection()

    data class ToHotelRating(val hotelCode: String) : HotelCardDirection()

    /**
     * The offerCode may be null, so a handler of this case must cope with a configurator opened
     * without an offer.
     */
    data class ToHotelOfferConfigurator(val hotelCode: String, val offerCode: String?) : HotelCardDirection()
    data class ToHotelDescription(val hotelCode: String) : HotelCardDirection()
    data class ToHotelRooms(val hotelCode: String, val roomCode: String) : HotelCardDirection()
    data class ToHotelFood(val hotelCode: String) : HotelCardDirection()
    data class ToGallery(val hotelCode: String) : HotelCardDirection()
    data class ToHotelMap(val name: String, val latitude: Double, val longitude: Double) : HotelCardDirection()
    data class ToTravelCard(val offerCode: String, val type: TravelRouteType) : HotelCardDirection()
    data class ToFullPriceSummary(val offerCode: String) : HotelCardDirection()
    data class ToCheckout(val offerCode: String) : HotelCardDirection()
    data class ToCheckoutWithInsurance(val offerCode: String, val upsellCode: String) : HotelCardDirection()
    /**
     * Both dates are plain strings and are not parsed or checked here, so their format depends on
     * whoever builds this case.
     */
    data class ToHotelOfferRoomsConfigurator(
        val hotelCode: String,
        val offerCode: String,
        val airportCode: String?,
        val departureDate: String,
        val arrivalDate:String
    ) : HotelCardDirection()

    data object ToLoginStart : HotelCardDirection()

}
