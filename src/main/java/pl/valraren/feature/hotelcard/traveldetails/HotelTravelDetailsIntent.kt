/*
 * User actions the travel details screen sends to handleIntent.
 */
package pl.valraren.feature.hotelcard.traveldetails

sealed class HotelTravelDetailsIntent {
  data object NavigateUpPressed : HotelTravelDetailsIntent()
}
