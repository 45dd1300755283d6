/*
 * Loads price details for one offer code by delegating to the view model's getOfferPriceDetails.
 */
package pl.valraren.feature.hotelcard.main

internal suspend fun HotelCardViewModel.loadOfferPriceDetails(offerCode: String) {
    getOfferPriceDetails(offerCode)
}
