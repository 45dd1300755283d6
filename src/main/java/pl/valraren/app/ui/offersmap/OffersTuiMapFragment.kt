/*
 * Draws the offers map for OffersMapActivity from OffersMapState changes sent by a view model
 * scoped to the activity. render applies only the fields a state sets. New regions replace the
 * region list, drop the hotels and redraw. Each hotel is added to the list and placed at once. A
 * full redraw picks regions or hotels by comparing the view model's currentZoom with HOTELS_ZOOM.
 * markers maps each marker id back to its offer, so a tap can zoom in on a region or show a
 * hotel's name. Camera moves become a centre and a radius that the view model reloads from.
 */
package pl.valraren.app.ui.offersmap

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.offers.list.OffersMapActivity
import com.syveza.tui.model.offers.MapOfferData
import kotlin.math.roundToInt
import pl.valraren.app.model.map.TuiCameraPosition
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.app.model.map.TuiLatLngBounds
import pl.valraren.app.ui.basemap.MarkerData
import pl.valraren.app.ui.basemap.TuiMap
import pl.valraren.app.ui.basemap.TuiMapListener
import pl.valraren.app.ui.map.TuiMapImpl
import pl.valraren.app.ui.offersmap.state.OffersMapState
import pl.valraren.app.ui.offersmap.viewmodel.HotelsOffersMapViewModel
import pl.valraren.app.ui.offersmap.viewmodel.OffersMapViewModel
import pl.valraren.app.ui.offersmap.viewmodel.TripsOffersMapViewModel

/**
 * The map of [OffersMapActivity]: a marker with the best price for each region with offers and,
 * zoomed in, one for each hotel. Tapping a region zooms in on it; the filter button opens the
 * edit-search screen and shows whether filters are on.
 */
class OffersTuiMapFragment : Fragment(R.layout.fragment_offers_map), TuiMapListener {

    private val tuiMap: TuiMap = TuiMapImpl()
    private lateinit var viewModel: OffersMapViewModel
    private val offersActivity get() = requireActivity() as OffersMapActivity

    private var regions: List<MapOfferData.GroupedOfferData> = emptyList()
    private val hotels = mutableListOf<MapOfferData.HotelOfferData>()
    /**
     * Marker ids returned by tuiMap, mapped to their offers. The map is cleared whenever the map
     * is, so old ids stop resolving.
     */
    private val markers = mutableMapOf<String, MapOfferData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = offersActivity
        // Promoted searches get the trips view model. Being scoped to the activity, it outlives
        // this fragment's view.
        val type = if (requireArguments().getBoolean(KEY_IS_PROMOTED)) TripsOffersMapViewModel::class.java else HotelsOffersMapViewModel::class.java
        viewModel = ViewModelProvider(activity, activity.viewModelFactory)[type]
        tuiMap.init(requireContext())
        tuiMap.setMapListener(this)
        // The map itself is a child fragment placed in the container.
        childFragmentManager.beginTransaction().replace(R.id.offersMapContainer, tuiMap.map).commit()
        view.findViewById<View>(R.id.offersMapFilterButton).setOnClickListener { activity.startEditSearch() }
        viewModel.getState().observe(viewLifecycleOwner, ::render)
    }

    private fun render(state: OffersMapState) {
        // A null field leaves that part of the screen as it was.
        state.showRequestProgressBar?.let { if (it) offersActivity.startMapLoading() else offersActivity.stopMapLoading() }
        state.offersCount?.let(offersActivity::setResultsCount)
        state.isFilterOn?.let { requireView().findViewById<View>(R.id.offersMapFilterButton).isSelected = it }
        state.groupedOffersData?.let {
            regions = it
            // The hotels of the old regions are dropped with them.
            hotels.clear()
            drawMarkers()
        }
        state.hotelOffer?.let {
            hotels += it
            // A hotel is drawn whatever the zoom. The zoom only decides what is drawn on a full
            // redraw.
            addMarker(it)
        }
        state.error?.let { Toast.makeText(requireContext(), R.string.search_exception_count_request, Toast.LENGTH_LONG).show() }
    }

    private fun drawMarkers() {
        tuiMap.clearMap()
        markers.clear()
        // Below HOTELS_ZOOM (8) the regions are drawn, and at 8 or more the hotels gathered so
        // far. For example, zoom 7.5 shows the regions.
        if (viewModel.currentZoom < OffersMapViewModel.HOTELS_ZOOM) regions.forEach(::addMarker) else hotels.forEach(::addMarker)
    }

    /** Places the marker once the map is ready ([mapReady] draws what came before). */
    private fun addMarker(data: MapOfferData) {
        if (!tuiMap.isMapLoaded()) return
        val location = when (data) {
            is MapOfferData.GroupedOfferData -> data.latLng
            is MapOfferData.HotelOfferData -> data.location
        }
        val color = ContextCompat.getColor(requireContext(), if (data is MapOfferData.GroupedOfferData) R.color.tui_blue_dark else R.color.tui_red_dark)
        // The price is rounded, for example 1299.6 becomes 1300, and set into the
        // price_with_currency text. An offer is recorded only when addMarker returns an id.
        tuiMap.addMarker(MarkerData(location, bitmap = label(getString(R.string.price_with_currency, data.price.roundToInt().toString()), color)))
            ?.let { markers[it] = data }
    }

    /** The marker: its price in white on a block of [color]. */
    private fun label(text: String, @ColorInt color: Int): Bitmap {
        val density = resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 14 * density; this.color = Color.WHITE }
        val padding = 6 * density
        // Sizes are in dp scaled by density: text 14dp and padding 6dp. At density 2, a 40px-wide
        // text gives a 64 by 52 px bitmap.
        val bitmap = Bitmap.createBitmap((paint.measureText(text) + 2 * padding).toInt(), (paint.textSize + 2 * padding).toInt(), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        // The baseline sits at padding minus ascent, and ascent is negative, so the text's top
        // starts one padding below the top edge.
        Canvas(bitmap).drawText(text, padding, padding - paint.ascent(), paint)
        return bitmap
    }

    override fun mapReady() = drawMarkers()

    override fun markerClicked(markerId: String): Boolean {
        // Ids that are not in markers return false.
        when (val data = markers[markerId] ?: return false) {
            is MapOfferData.GroupedOfferData -> tuiMap.moveToLocation(data.latLng, OffersMapViewModel.HOTELS_ZOOM)
            is MapOfferData.HotelOfferData -> offersActivity.setToolbarTitle(data.offer.location.label)
        }
        return true
    }

    override fun onCameraMoved(tuiCameraPosition: TuiCameraPosition, tuiLatLngBounds: TuiLatLngBounds) {
        val north = tuiLatLngBounds.northeast
        val south = tuiLatLngBounds.southwest
        // The centre is the midpoint of the two corners' latitudes and longitudes.
        val center = TuiLatLng((north.latitude + south.latitude) / 2, (north.longitude + south.longitude) / 2)
        val distance = FloatArray(1)
        // Location.distanceBetween writes the metres from the centre to the north-east corner into
        // distance[0].
        Location.distanceBetween(center.latitude, center.longitude, north.latitude, north.longitude, distance)
        // The distance is turned into whole kilometres. For example, 12345 m gives a radius of 12.
        viewModel.onCameraMoved(center, (distance[0] / 1000).roundToInt(), tuiCameraPosition.zoom)
    }

    companion object {
        private const val KEY_IS_PROMOTED = "KEY_IS_PROMOTED"

        /** The map of the search the activity's [intent] is for; [isPromoted] for a promoted offer's search. */
        fun newInstance(intent: Intent, isPromoted: Boolean) = OffersTuiMapFragment().apply {
            // Copies all the activity's extras into the arguments and adds the flag that
            // onViewCreated reads.
            arguments = Bundle(intent.extras ?: Bundle()).apply { putBoolean(KEY_IS_PROMOTED, isPromoted) }
        }
    }
}
