/*
 * The defaults give a blank title and no marker until init fills them in.
 */
package pl.valraren.feature.hotelcard.map

import pl.valraren.library.map.MapMarkerUiModel

public data class HotelCardMapViewState(
    val title: String = "",
    val marker: MapMarkerUiModel? = null,
)
