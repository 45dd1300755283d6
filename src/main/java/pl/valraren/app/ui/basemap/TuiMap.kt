/*
 * Abstracts the map the UI uses: it exposes the map as a Fragment, moves the camera, manages
 * markers built from MarkerData and reports events to a listener set with setMapListener.
 */
package pl.valraren.app.ui.basemap

import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.app.model.map.TuiLatLngBounds

interface TuiMap {

    companion object {
        const val LOCATION_ZOOM_LEVEL = 15f
        const val LOCATION_ZOOM_CITY_LEVEL = 11f
    }

    val map: Fragment

    fun moveToLocation(location: TuiLatLng, zoom: Float)
    /**
     * Takes a nullable platform Location, unlike the TuiLatLng overload, which needs an explicit
     * zoom.
     */
    fun moveToLocation(location: Location?, userLocationEnabled: Boolean = false)
    fun moveToBounds(bounds: TuiLatLngBounds, width: Int, height: Int, padding: Int)

    fun setMapListener(listener: TuiMapListener)

    fun toggleMapType()
    fun isMapLoaded(): Boolean
    fun init(context: Context)

    fun addInitMarker(markerData: MarkerData)
    /**
     * Returns the new marker's id, which removeMarker and refreshMarker take; it may be null.
     */
    fun addMarker(markerData: MarkerData): String?
    fun removeMarker(markerId: String)
    fun removeMarkers(markersId: MutableList<String>?)
    fun refreshMarker(markerId: String, newMarkerIcon: Int)
    fun clearMap()

    fun drawPolylineWithPlaneMarkersBetweenAirports(points: List<TuiLatLng>,
                                                    transferLineWidth: Float,
                                                    transferLineColor: Int)
}
