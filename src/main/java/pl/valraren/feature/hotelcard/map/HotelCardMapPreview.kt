/*
 * Shows the map screen with a fixed sample hotel name, for design-time preview.
 */
package pl.valraren.feature.hotelcard.map

import androidx.compose.runtime.Composable

internal val HotelCardMapPreview: @Composable () -> Unit = {
    HotelCardMapScreen(state = HotelCardMapViewState("Hotel name", null))
}
