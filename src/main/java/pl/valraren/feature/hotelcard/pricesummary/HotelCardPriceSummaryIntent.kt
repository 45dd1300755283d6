/*
 * User actions the price summary screen can emit: navigating up and purchasing.
 */
package pl.valraren.feature.hotelcard.pricesummary

sealed class HotelCardPriceSummaryIntent {
    data object NavigateUpPressed : HotelCardPriceSummaryIntent()
    data object PurchaseButtonPressed : HotelCardPriceSummaryIntent()
}
