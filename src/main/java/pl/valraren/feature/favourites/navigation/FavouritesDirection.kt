/*
 * Closed set of navigation targets the favourites screen can request.
 */
package pl.valraren.feature.favourites.navigation

sealed class FavouritesDirection {
    data object ToLoginStart : FavouritesDirection()
    data class ToHotelCard(val offerCode: String) : FavouritesDirection()
}
