/*
 * Callbacks a TuiMap reports to; only mapReady and markerClicked must be implemented, and the rest
 * default to doing nothing.
 */
package pl.valraren.app.ui.basemap

import pl.valraren.app.model.map.TuiCameraPosition
import pl.valraren.app.model.map.TuiLatLngBounds

interface TuiMapListener {
    fun mapReady()
    fun mapTypeChanged(type: Int) {}
    fun markerClicked(markerId: String): Boolean

    fun onMapClicked() {}
    fun onCameraMoved(tuiCameraPosition: TuiCameraPosition, tuiLatLngBounds: TuiLatLngBounds) {}
}
