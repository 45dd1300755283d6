package pl.valraren.app.ui.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Static (lite mode) map of one place with a marker, as a section of the reservation details;
 * a tap on it goes to the caller, which opens the full map.
 */
class MapLiteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mapView = MapView(context, GoogleMapOptions().liteMode(true).mapToolbarEnabled(false))

    private var onMapClickListener: ((View) -> Unit)? = null

    init {
        addView(mapView, LayoutParams(LayoutParams.MATCH_PARENT, (MAP_HEIGHT_DP * resources.displayMetrics.density).toInt()))
        // A lite map has no lifecycle beyond onCreate: it renders one bitmap of the camera position.
        mapView.onCreate(null)
        setOnClickListener { onMapClickListener?.invoke(it) }
    }

    fun setMaps(latitude: Double, longitude: Double) {
        MapsInitializer.initialize(context)
        val position = LatLng(latitude, longitude)
        mapView.getMapAsync { map ->
            map.clear()
            map.addMarker(MarkerOptions().position(position))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM))
            map.setOnMapClickListener { onMapClickListener?.invoke(this) }
        }
    }

    fun setOnMapClickListener(listener: (View) -> Unit) {
        onMapClickListener = listener
    }

    private companion object {
        const val ZOOM = 13f
        const val MAP_HEIGHT_DP = 160
    }
}
