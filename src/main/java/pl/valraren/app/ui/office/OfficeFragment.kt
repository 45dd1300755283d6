/*
 * Builds the map screen in onViewCreated. It gets the view model, settles officeCode, hosts the
 * map fragment and wires the panel buttons. Offices are asked for only after the map reports it is
 * ready, through mapReady and loadOffice. Each OfficeViewState from the view model goes to render,
 * which draws the markers and passes every marker id back through addMarker, so later marker
 * clicks (selectMarker) can be matched to offices. Marker and map clicks go to the view model,
 * which answers with new states, and showSelection swaps marker icons and fills the panel.
 */
package pl.valraren.app.ui.office

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.utils.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.app.ui.basemap.MarkerData
import pl.valraren.app.ui.basemap.TuiMap
import pl.valraren.app.ui.basemap.TuiMapListener
import pl.valraren.app.ui.map.PoiMarkerProvider
import pl.valraren.app.ui.map.TuiMapImpl
import pl.valraren.library.repositories.domain.model.Office

/**
 * The offices of the market on a map: choosing a marker shows the office under the map, with its
 * favourite flag and the way to its contact details. Opened with [officeCode] (the office deep
 * link), that office is selected once the offices are loaded.
 */
@AndroidEntryPoint
class OfficeFragment : Hilt_OfficeFragment(R.layout.fragment_office), TuiMapListener {

    private val tuiMap: TuiMap = TuiMapImpl()
    private lateinit var viewModel: OfficeMapViewModel

    var officeCode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[OfficeMapViewModel::class.java]
        // A code set on the field before the view is created wins, and the argument only fills a
        // null field.
        officeCode = officeCode ?: arguments?.getString(KEY_OFFICE_CODE)
        tuiMap.init(requireContext())
        tuiMap.setMapListener(this)
        // The map fragment lives in the child fragment manager, inside office_map_container.
        childFragmentManager.beginTransaction().replace(R.id.office_map_container, tuiMap.map).commit()
        view.findViewById<View>(R.id.office_favourite).setOnClickListener { viewModel.favouriteOfficeClicked() }
        view.findViewById<View>(R.id.office_details).setOnClickListener { viewModel.openOfficeDetails() }
        observeNonNull(viewModel.getViewState(), ::render)
    }

    /**
     * Loads the offices onto the map, selecting the office of [officeCode]; markers need the map,
     * so this waits for it.
     */
    fun loadOffice() {
        viewModel.setDeepLinkOfficeCode(officeCode)
        // The deep-link code is stored first in both cases. When the map is not loaded yet,
        // getOffices waits until mapReady calls this again.
        if (tuiMap.isMapLoaded()) {
            viewModel.getOffices()
        }
    }

    override fun mapReady() = loadOffice()

    override fun markerClicked(markerId: String): Boolean {
        viewModel.selectMarker(markerId)
        return true
    }

    override fun onMapClicked() {
        viewModel.dismissSelection()
    }

    private fun render(state: OfficeViewState) {
        // A null list means the offices did not change. Each office gets an unselected marker, and
        // only a marker id that addMarker returns (not null) is handed to the view model.
        state.offices?.forEach { office ->
            tuiMap.addMarker(MarkerData(office.location(), iconRes = markerIcon(office, false), title = office.name))
                ?.let { viewModel.addMarker(office, it) }
        }
        state.selectedOffice?.let(::showSelection)
        state.cameraMove?.let { tuiMap.moveToLocation(it.first, it.second) }
        state.updatedMarker?.let { tuiMap.refreshMarker(it.markerId, markerIcon(it.office, it.isSelected)) }
        // Any error gives the same toast, and the throwable itself is not shown.
        state.error?.let { Toast.makeText(requireContext(), R.string.office_details_unavailable, Toast.LENGTH_SHORT).show() }
    }

    private fun showSelection(selection: SelectedOfficeState) {
        val view = requireView()
        // The previous marker gets its normal icon back only when both its id and its office are
        // known.
        selection.oldSelectedMarker?.let { marker -> selection.oldSelectedOffice?.let { tuiMap.refreshMarker(marker, markerIcon(it, false)) } }
        // With isSelected false the panel is hidden and its fields keep their old text.
        view.findViewById<View>(R.id.office_panel).isVisible = selection.isSelected
        selection.selectedOffice?.takeIf { selection.isSelected }?.let { office ->
            selection.selectedMarker?.let { tuiMap.refreshMarker(it, markerIcon(office, true)) }
            view.findViewById<TextView>(R.id.office_name).text = office.name
            view.findViewById<TextView>(R.id.office_address).text = UiUtils.formatAddress(office)
            view.findViewById<CheckBox>(R.id.office_favourite).isChecked = office.isFavourite
        }
    }

    // The favourite office is green, the others red; the selected one is drawn big.
    private fun markerIcon(office: Office, selected: Boolean) =
        PoiMarkerProvider.getMarkerResource(if (office.isFavourite) "green" else "red", selected)

    /**
     * A missing coordinate falls back through orZero.
     */
    private fun Office.location() = TuiLatLng(latitude?.toDouble().orZero(), longitude?.toDouble().orZero())

    companion object {
        private const val KEY_OFFICE_CODE = "KEY_OFFICE_CODE"

        // The code goes into the arguments under KEY_OFFICE_CODE and is read back in
        // onViewCreated, so a null code means no office is selected on load.
        fun newIntent(context: Context, officeCode: String?): Intent =
            ActivityWithFragment.newIntent(context, OfficeFragment::class.java.name, bundleOf(KEY_OFFICE_CODE to officeCode))
    }
}
