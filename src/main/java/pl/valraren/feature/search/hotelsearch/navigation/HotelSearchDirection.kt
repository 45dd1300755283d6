/*
 * Events the hotel search screen emits, handled by HotelSearchNavigation.
 */
package pl.valraren.feature.search.hotelsearch.navigation

sealed class HotelSearchDirection {
    data class ToHotel(
        val code: String,
    ) : HotelSearchDirection()

    data object NavigateUp : HotelSearchDirection()
}
