/*
 * User actions sent from the hotel search screen: search, cancel, picking a hotel by code, or
 * typing.
 */
package pl.valraren.feature.search.hotelsearch

sealed class HotelSearchIntent {

    data object SearchPressed : HotelSearchIntent()

    data object CancelPressed : HotelSearchIntent()

    data class HotelPressed(
        val code: String,
    ) : HotelSearchIntent()

    data class SearchValueChanged(
        val searchText: String,
    ) : HotelSearchIntent()
}
