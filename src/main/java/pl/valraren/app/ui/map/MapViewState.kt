/*
 * Holds map screen state in a data class whose fields are all nullable and default to null, so a
 * state can be built with only the fields it sets.
 */
package pl.valraren.app.ui.map

import pl.valraren.app.components.model.NearbyPlace
import pl.valraren.app.model.map.TuiLatLng

/**
 * As a data class it has copy(), which changes chosen fields and keeps the other values.
 */
data class MapViewState(
    val title: String? = null,
    val showInitLocation: TuiLatLng? = null,
    val showBottomContainer: Boolean? = null,
    val initNearbyPlacesCheckboxState: Boolean? = null,
    val showNavigation: Boolean? = null,
    val showMapStyleButton: Boolean? = null,

    val openNavigation: TuiLatLng? = null,
    val zoomToBounds: Pair<TuiLatLng, List<NearbyPlace>>? = null,
    val zoomToLocation: TuiLatLng? = null,
    val removePoiMarkers: List<String>? = null,
    val showNearbyPlaces: List<NearbyPlace>? = null,
    val showNearbyDetails: NearbyPlace? = null,
    val refreshMarker: Triple<String, NearbyPlace, Boolean>? = null
)
