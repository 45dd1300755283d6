/*
 * A closed set of user actions: NavigateUpPressed carries no data, and the other three carry the
 * pressed email address, phone number or URL string.
 */
package pl.valraren.feature.hotelcard.description

sealed class HotelCardDescriptionIntent {

  data object NavigateUpPressed : HotelCardDescriptionIntent()

  data class EmailAddressPressed(val emailAddress: String) : HotelCardDescriptionIntent()

  data class PhoneNumberPressed(val phoneNumber: String) : HotelCardDescriptionIntent()

  data class WebUrlPressed(val webUrl: String) : HotelCardDescriptionIntent()
}
