/*
 * A closed set of four navigation requests; NavigateUp carries nothing, and each other one carries
 * the one string its target needs.
 */
package pl.valraren.feature.hotelcard.description.navigation

sealed class HotelCardDescriptionDirection {
    data object NavigateUp : HotelCardDescriptionDirection()
    data class ToTelephonyDial(val phoneNumber: String) : HotelCardDescriptionDirection()
    data class ToEmailIntent(val emailAddress: String) : HotelCardDescriptionDirection()
    data class ToCustomTabs(val webUrl: String) : HotelCardDescriptionDirection()
}
