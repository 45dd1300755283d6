/*
 * Closed set of navigation events for the food screen, holding a single navigate-up event.
 */
package pl.valraren.feature.hotelcard.food.navigation

sealed class HotelCardFoodDirection {
	data object NavigateUp : HotelCardFoodDirection()
}
