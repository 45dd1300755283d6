/*
 * User actions that the map screen passes to HotelCardMapViewModel.handleIntent.
 */
package pl.valraren.feature.hotelcard.map

public sealed class HotelCardMapIntent {

    public data object NavigateUpPressed : HotelCardMapIntent()
}
