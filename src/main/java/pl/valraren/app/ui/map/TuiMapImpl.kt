/*
 * Wraps a Google Maps view behind the TuiMap interface. The map getter creates a
 * SupportMapFragment and asks it for the GoogleMap asynchronously; onMapReady stores that map,
 * registers this object for marker clicks, camera idle and map clicks, then notifies the listener.
 * Until that callback arrives googleMap is null, so every drawing and camera call does nothing
 * through safe calls. Markers from addMarker are kept in a set so they can be found by id to
 * change their icon or remove them, and clearMap empties both the map and that set.
 */
package pl.valraren.app.ui.map

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.app.model.map.TuiLatLngBounds
import pl.valraren.app.ui.basemap.MarkerData
import pl.valraren.app.ui.basemap.TuiMap
import pl.valraren.app.ui.basemap.TuiMapListener
import pl.valraren.app.utils.toGoogleBounds
import pl.valraren.app.utils.toGoogleLatLng
import pl.valraren.app.utils.toTuiCameraPosition
import pl.valraren.app.utils.toTuiLatLngBounds

class TuiMapImpl : TuiMap,
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraIdleListener,
        OnMapReadyCallback, GoogleMap.OnMapClickListener {

    private var googleMap: GoogleMap? = null
    /**
     * Holds only markers created by addMarker; markers from addInitMarker are not added here, so
     * refreshMarker and removeMarker cannot reach them.
     */
    private val markers: HashSet<Marker> = HashSet()

    private var listener: TuiMapListener? = null

    /**
     * The resource id wins over the bitmap when both are set; with neither it throws, so addMarker
     * fails before touching the map.
     */
    private fun getMarkerIcon(markerData: MarkerData): BitmapDescriptor {
        return markerData.iconRes?.let {
            BitmapDescriptorFactory.fromResource(it)
        } ?: markerData.bitmap?.let {
            BitmapDescriptorFactory.fromBitmap(it)
        } ?: run {
            throw Exception("Provide icon or bitmap for marker")
        }
    }

    override fun addInitMarker(markerData: MarkerData) {
        toGoogleLatLng(markerData.location).run {
            // The marker is added and the camera zoomed to level 15 only when an icon color is
            // given; without one the call has no effect.
            markerData.iconColor?.let {
                googleMap?.addMarker(
                    MarkerOptions()
                        .position(this)
                        .icon(
                            MapMarkerProvider.getMarkerIcon(it)
                        )
                )
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(this, 15f))
            }
        }
    }

    override fun addMarker(markerData: MarkerData): String? {
        val markerIcon =  getMarkerIcon(markerData)

        val markerOption = MarkerOptions().position(toGoogleLatLng(markerData.location))
            .icon(markerIcon)
            .zIndex(markerData.zIndex)
            .flat(markerData.flatMarker)
            .rotation(markerData.rotation)
            .title(markerData.title)

        // One value sets both the horizontal and vertical anchor fractions, for example 0.5
        // centres the icon on the position.
        markerData.anchor?.let { anchor ->
            markerOption.anchor(anchor, anchor)
        }

        // When the map is not ready this returns null and the marker is neither drawn nor tracked.
        return googleMap?.addMarker(markerOption)?.let {
            markers.add(it)
            it.id
        }
    }

    override fun clearMap() {
        googleMap?.clear()
        markers.clear()
    }

    override fun drawPolylineWithPlaneMarkersBetweenAirports(
        points: List<TuiLatLng>,
        transferLineWidth: Float,
        transferLineColor: Int
    ) {
        // Draws a separate geodesic segment for each consecutive pair, so points A, B, C give the
        // two lines A–B and B–C. The last index has no successor and is skipped, and fewer than
        // two points draw nothing.
        points.mapIndexed { index, tuiLatLng ->
            if(index < points.count() - 1) {
                val destination: TuiLatLng = points[index + 1]

                googleMap?.addPolyline(
                    PolylineOptions()
                        .add(toGoogleLatLng(tuiLatLng))
                        .add(toGoogleLatLng(destination))
                        .geodesic(true)
                        .width(transferLineWidth)
                        .clickable(true)
                        .color(transferLineColor)
                )
            }
        }
    }

    /**
     * Each read creates a new fragment and registers another async callback, and whichever map
     * reports ready last replaces googleMap.
     */
    override val map: Fragment get() {
        return SupportMapFragment.newInstance().apply {
            getMapAsync(this@TuiMapImpl)
        }
    }

    override fun init(context: Context) {
        // The null third argument means no callback reports which renderer was actually chosen.
        MapsInitializer.initialize(context, MapsInitializer.Renderer.LEGACY, null)
    }

    override fun isMapLoaded(): Boolean {
        return googleMap != null
    }

    override fun moveToBounds(bounds: TuiLatLngBounds, width: Int, height: Int, padding: Int) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                toGoogleBounds(bounds),
                width, height, padding
            )
        )
    }

    @SuppressLint("MissingPermission")
    override fun moveToLocation(location: Location?, userLocationEnabled: Boolean) {
        // A null location leaves the camera where it is, but the my-location flag below is still
        // applied.
        location?.let {
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        it.latitude,
                        it.longitude
                    ), 11f
                )
            )
        }

        googleMap?.isMyLocationEnabled = userLocationEnabled
    }

    override fun moveToLocation(location: TuiLatLng, zoom: Float) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                toGoogleLatLng(
                    location
                ), zoom
            )
        )
    }

    override fun onCameraIdle() {
        googleMap?.let { map ->
            listener?.let { listener ->
                val cameraPosition = map.cameraPosition
                val tuiCameraPosition = toTuiCameraPosition(cameraPosition)
                // The visible region gives the listener the area actually on screen, not just the
                // camera centre.
                val mapLatLngBounds = map.projection.visibleRegion.latLngBounds
                listener.onCameraMoved(
                    tuiCameraPosition,
                    toTuiLatLngBounds(mapLatLngBounds)
                )
            }
        }
    }


    override fun onMapClick(location: LatLng) {
        listener?.onMapClicked()
    }

    /**
     * googleMap is stored before mapReady is called, so isMapLoaded already returns true inside
     * the listener.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.setOnMarkerClickListener(this)
        googleMap.setOnCameraIdleListener(this)
        googleMap.setOnMapClickListener(this)
        // Hides the toolbar the map would otherwise show after a marker tap.
        googleMap.uiSettings.isMapToolbarEnabled = false
        this.googleMap = googleMap
        listener?.mapReady()
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the tap and skips the map's default marker handling; with no
        // listener it returns false and the default runs.
        return listener?.markerClicked(marker.id) ?: false
    }

    override fun refreshMarker(markerId: String, newMarkerIcon: Int) {
        // Unknown ids are ignored, and the new icon must be a drawable resource id.
        markers.find { it.id == markerId }?.setIcon(BitmapDescriptorFactory.fromResource(newMarkerIcon))
    }

    override fun removeMarker(markerId: String) {
        // Removes the marker from the map first and then from the tracking set; ids not in the set
        // are ignored.
        markers.find { it.id == markerId }?.apply {
            remove()
            markers.remove(this)
        }
    }

    override fun removeMarkers(markersId: MutableList<String>?) {
        markersId?.forEach {
            removeMarker(it)
        }
    }

    override fun setMapListener(listener: TuiMapListener) {
        this.listener = listener
    }

    override fun toggleMapType() {
        googleMap?.let {
            // Normal switches to hybrid, and any other type, including hybrid, switches back to
            // normal.
            if (GoogleMap.MAP_TYPE_NORMAL == it.mapType) {
                it.mapType = GoogleMap.MAP_TYPE_HYBRID
            } else {
                it.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            listener?.mapTypeChanged(it.mapType)
        }

    }

}
