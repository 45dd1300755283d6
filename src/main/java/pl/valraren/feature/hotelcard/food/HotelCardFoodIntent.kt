/*
 * Lists the user actions the food screen can send; navigate-up is the only one so far.
 */
package pl.valraren.feature.hotelcard.food

sealed class HotelCardFoodIntent {
    data object NavigateUpPressed : HotelCardFoodIntent()
}
