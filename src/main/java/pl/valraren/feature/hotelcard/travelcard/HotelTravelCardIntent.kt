/*
 * Sealed set of two intents: navigate up, open travel details.
 */
package pl.valraren.feature.hotelcard.travelcard

sealed class HotelTravelCardIntent {
    data object NavigateUpPressed : HotelTravelCardIntent()
    data object HotelTravelDetailsPressed : HotelTravelCardIntent()
}
