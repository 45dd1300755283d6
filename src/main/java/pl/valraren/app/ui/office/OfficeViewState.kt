package pl.valraren.app.ui.office

import android.location.Location
import pl.valraren.app.model.map.TuiLatLng
import pl.valraren.library.repositories.domain.model.Office

/**
 * One change of the office map that [OfficeMapViewModel] pushes to the screen; a field left at its
 * default means no change of that part.
 */
data class OfficeViewState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val dataLoaded: Boolean = false,
    val offices: List<Office>? = null,
    val userLatLng: Location? = null,
    val selectedOffice: SelectedOfficeState? = null,
    val cameraMove: Pair<TuiLatLng, Float>? = null,
    val selectOfficeWithoutMovingCamera: Office? = null,
    val updatedMarker: MarkerState? = null,
    val showFavouriteToast: Boolean = false,
) {
    companion object {
        fun initial() = OfficeViewState()
    }
}

/**
 * The office now selected on the map and the one selected before it, whose marker goes back to
 * normal; [firstSelection] when nothing was selected before.
 */
data class SelectedOfficeState(
    val selectedOffice: Office? = null,
    val selectedMarker: String? = null,
    val oldSelectedOffice: Office? = null,
    val oldSelectedMarker: String? = null,
    val isSelected: Boolean = false,
    val firstSelection: Boolean = false,
    val clearSelected: Boolean = false,
)

/**
 * A marker whose office changed (its favourite flag), drawn as selected or not.
 */
data class MarkerState(val markerId: String, val office: Office, val isSelected: Boolean)
