/*
 * Closed set of navigation requests the price summary screen can emit.
 */
package pl.valraren.feature.hotelcard.pricesummary.navigation

sealed class HotelCardPriceSummaryDirection {
    data object NavigateUp : HotelCardPriceSummaryDirection()
    data class ToCheckout(val offerCode: String) : HotelCardPriceSummaryDirection()
}
