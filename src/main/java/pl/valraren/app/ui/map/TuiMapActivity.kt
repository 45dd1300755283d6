/*
 * onCreate wires the toolbar, the view model and the map fragment, then starts observing state
 * before calling init, so the first state is rendered. Each state sets only some fields, and
 * render applies just the non-null ones, so later states leave the title and buttons alone. The
 * marker comes later: mapReady asks the view model, whose next state carries the location to draw.
 * A tap on the navigation button makes a state with openNavigation, and render then starts the
 * route.
 */
package pl.valraren.app.ui.map

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.databinding.MapNearbyPlaceDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.app.ui.basemap.MarkerData
import pl.valraren.app.ui.basemap.TuiMap
import pl.valraren.app.ui.basemap.TuiMapListener

/**
 * Shows one place (a hotel, an airport, a guide's point) on a Google map under its name, with a
 * button that opens the route to it and one that switches the map type.
 */
@AndroidEntryPoint
class TuiMapActivity : Hilt_TuiMapActivity<MapNearbyPlaceDetailsBinding>(), TuiMapListener {

    private val tuiMap: TuiMap = TuiMapImpl()
    private lateinit var viewModel: MapActivityViewModel

    override fun getLayoutResId() = R.layout.activity_map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        viewModel = ViewModelProvider(this, viewModelFactory).get(MapActivityViewModel::class.java)
        tuiMap.init(this)
        tuiMap.setMapListener(this)
        supportFragmentManager.beginTransaction().replace(binding.frameOne.id, tuiMap.map).commit()
        binding.primaryButton.setOnClickListener { viewModel.onNavigationClicked() }
        binding.secondaryButton.setOnClickListener { tuiMap.toggleMapType() }
        observeNonNull(viewModel.getViewState(), ::render)
        // Missing coordinate extras fall back to 0.0, and a missing title to an empty string.
        viewModel.init(
            intent.getStringExtra(KEY_TITLE).orEmpty(),
            TuiLatLng(intent.getDoubleExtra(KEY_LATITUDE, 0.0), intent.getDoubleExtra(KEY_LONGITUDE, 0.0))
        )
    }

    private fun render(state: MapViewState) {
        state.title?.let { binding.titleText.text = it }
        state.showNavigation?.let { binding.primaryButton.isVisible = it }
        state.showMapStyleButton?.let { binding.secondaryButton.isVisible = it }
        state.showBottomContainer?.let { binding.nearbyPlaceDetails.isVisible = it }
        // This state only arrives after mapReady, so the marker is never added before the map
        // exists.
        state.showInitLocation?.let {
            tuiMap.addInitMarker(MarkerData(it, iconColor = ContextCompat.getColor(this, R.color.tui_blue_dark)))
        }
        state.openNavigation?.let {
            // For latitude 52.2 and longitude 21.0 the URI is google.navigation:q=52.2,21.0.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${it.latitude},${it.longitude}")))
        }
    }

    override fun mapReady() {
        viewModel.onMapReady()
    }

    override fun markerClicked(markerId: String): Boolean = false

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_LONGITUDE = "KEY_LONGITUDE"
        private const val KEY_LATITUDE = "KEY_LATITUDE"

        /**
         * Longitude comes before latitude here, so newIntent(context, "Hotel", 21.0, 52.2) shows
         * latitude 52.2 and longitude 21.0.
         */
        fun newIntent(context: Context, title: String, longitude: Double, latitude: Double): Intent =
            Intent(context, TuiMapActivity::class.java)
                .putExtra(KEY_TITLE, title)
                .putExtra(KEY_LONGITUDE, longitude)
                .putExtra(KEY_LATITUDE, latitude)
    }
}
