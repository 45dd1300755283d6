/*
 * Shows a flight route on a map for a list of flight segments passed in the fragment arguments.
 * onViewCreated reads the segments and the FlightType, picks the line and marker colours, then
 * creates the map, registers this fragment as its listener and adds the map fragment to
 * commonFrame. Drawing waits for the map's mapReady callback, which draws the route line, one
 * marker per airport and a plane marker between each pair of consecutive airports, then fits the
 * camera to the route. Create the fragment with newInstance so the arguments it reads are present.
 */
package pl.valraren.app.ui.flightroute

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.FragmentHostBinding
import com.syveza.tui.model.flight.Segment
import com.syveza.tui.utils.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.app.model.map.BitMapUtil
import pl.valraren.app.model.map.FlightRouteHelper
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.app.model.offers.FlightType
import pl.valraren.app.ui.basemap.MarkerData
import pl.valraren.app.ui.basemap.TuiMap
import pl.valraren.app.ui.basemap.TuiMapListener
import pl.valraren.app.ui.map.TuiMapImpl
import pl.valraren.library.design.R

@AndroidEntryPoint
class FlightRouteFragment : Hilt_FlightRouteFragment<FragmentHostBinding>(), TuiMapListener {

    @Inject
    lateinit var flightRouteHelper: FlightRouteHelper
    private var mapView: TuiMap? = null
    /**
     * Set in onViewCreated and read in mapReady, so mapReady depends on onViewCreated having run
     * first.
     */
    private lateinit var flightSegments: List<Segment>
    private lateinit var dialogType: FlightType
    /**
     * Resolved colour int and drawable id, both chosen by setMapColors from dialogType; they stay
     * 0 until it runs.
     */
    private var transferLineColor = 0
    private var transferPlaceMarker = 0

    override fun markerClicked(markerId: String): Boolean = false

    override fun mapReady() {
        // Airport points in route order; the plane markers below rely on this order to pair each
        // airport with the next one.
        val airportsLatLng = flightRouteHelper.getLatLngForAllAirports(flightSegments)
        mapView?.drawPolylineWithPlaneMarkersBetweenAirports(
            airportsLatLng,
            requireContext().resources.getDimension(AppResources.dimen.transfer_line_width),
            transferLineColor
        )

        airportsLatLng.forEachIndexed { index, airportLatLng ->
            addAirportsMarkers(airportLatLng)
            addPlaneMarker(index, airportsLatLng, airportLatLng)
        }

        val routeBounds = flightRouteHelper.getZoomOfRoute(airportsLatLng)
        // Before layout the view's size can still be 0, so the screen size stands in; this keeps
        // the padding and bounds from collapsing to zero.
        val width = if (requireView().width > 0) requireView().width else UiUtils.getScreenWidth()
        val height = if (requireView().height > 0) requireView().height else UiUtils.getScreenHeight()
        // Padding is a tenth of the width, e.g. a width of 1080 gives a padding of 108 pixels.
        val padding = (width * MAP_PADDING).toInt()
        mapView?.moveToBounds(routeBounds, width, height, padding)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogType = arguments?.getSerializable(KEY_FLIGHT_TYPE) as FlightType
        // Throws if the segments are missing, so the arguments must come from newInstance.
        flightSegments = arguments?.getParcelableArrayList(KEY_SEGMENTS)!!
        // Must run after dialogType is read, because it branches on it, and before mapReady uses
        // the colours.
        setMapColors()
        mapView = TuiMapImpl()
        mapView?.init(requireContext())
        mapView?.setMapListener(this)
        mapView?.let { mapView ->
            childFragmentManager.beginTransaction().apply {
                add(AppResources.id.commonFrame, mapView.map)
                commitAllowingStateLoss()
            }
        }
    }

    private fun addAirportsMarkers(it: TuiLatLng) {
        mapView?.addMarker(
            MarkerData(
                location = it,
                bitmap = BitMapUtil.getBitmapFromDrawable(requireContext(), transferPlaceMarker),
                anchor = 0.5f,
                title = it.locationName
            )
        )
    }

    private fun addPlaneMarker(
        index: Int,
        airportsLatLng: List<TuiLatLng>,
        airportLatLng: TuiLatLng
    ) {
        // The last airport has no next airport, so N airports get N-1 plane markers; with 3
        // airports only indices 0 and 1 add one.
        if (index < (airportsLatLng.size - 1)) {
            val midPoint =
                flightRouteHelper.midPoint(
                    airportLatLng,
                    airportsLatLng[index + 1]
                )
            val bearing =
                flightRouteHelper.bearingBetweenLocations(
                    airportLatLng,
                    airportsLatLng[index + 1]
                )
            // The plane sits at the midpoint of the leg, rotated to the bearing from this airport
            // to the next, and is flat so it turns with the map.
            mapView?.addMarker(
                MarkerData(
                    location = midPoint,
                    iconRes = AppResources.drawable.ic_plane,
                    anchor = 0.5f,
                    rotation = bearing,
                    flatMarker = true
                )
            )
        }
    }

    private fun setMapColors() {
        // Only DEPARTURE gets orange; every other FlightType gets green.
        if (dialogType == FlightType.DEPARTURE) {
            transferLineColor =
                ContextCompat.getColor(requireContext(), R.color.transfer_map_orange)
            transferPlaceMarker = AppResources.drawable.ic_transfer_place_orange
        } else {
            transferLineColor = ContextCompat.getColor(requireContext(), R.color.transfer_map_green)
            transferPlaceMarker = AppResources.drawable.ic_transfer_place_green
        }
    }

    override fun getLayoutId(): Int = AppResources.layout.fragment_host

    companion object {
        private const val KEY_SEGMENTS = "KEY_SEGMENTS"
        private const val KEY_FLIGHT_TYPE = "KEY_FLIGHT_TYPE"
        private const val MAP_PADDING = 0.1

        fun newInstance(
            flightSegments: List<Segment>,
            dialogType: FlightType
        ): FlightRouteFragment {
            val flightRouteFragment = FlightRouteFragment()
            val args = Bundle()
            // The cast throws unless the caller passes an ArrayList.
            args.putParcelableArrayList(KEY_SEGMENTS, flightSegments as ArrayList<Segment>)
            args.putSerializable(KEY_FLIGHT_TYPE, dialogType)
            flightRouteFragment.arguments = args
            return flightRouteFragment
        }
    }
}
