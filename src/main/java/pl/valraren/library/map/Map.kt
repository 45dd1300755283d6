/*
 * Shows a Google Map in Compose from this library's own settings types and marker models. Map
 * keeps a saveable camera state. InitialCameraPosition fits that camera once to the bounds of all
 * markers, using pixel padding. When the map reports it has loaded, adjustZoomLevel zooms out if
 * the fit went closer than the allowed initial zoom. Each marker model becomes its own marker with
 * click handling, and the settings types are converted to the map library's types on each
 * composition.
 */
package pl.valraren.library.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import kotlinx.coroutines.launch

@Composable
private fun GoogleMapMarkerComposable(
    model: MapMarkerUiModel,
    onClick: (MapMarkerUiModel) -> Unit = {}
) {
    // The marker state is keyed by model.id, so remembered state follows the marker's id rather
    // than its place in the list.
    val markerState = rememberMarkerState(
        key = model.id,
        position = LatLng(model.latitude, model.longitude),
    )
    MarkerComposable(
        state = markerState,
        onClick = {
            if (model.clickable) {
                // Markers that are not clickable neither call the callback nor consume the click,
                // so the map's default marker handling runs for them.
                onClick(model)
            }
            // Clickable markers consume the click event
            model.clickable
        },
        content = {
            when (model.type) {
                // Hotel is the only marker type handled here; each hotel marker draws the
                // hotel_pin drawable with no content description.
                MapMarkerUiModel.Type.Hotel -> Image(
                    painter = painterResource(id = R.drawable.hotel_pin),
                    contentDescription = null
                )
            }
        }
    )
}

@Composable
private fun InitialCameraPosition(
    cameraPositionState: CameraPositionState,
    markers: List<MapMarkerUiModel>,
    zoomOffset: Dp
) {
    // newLatLngBounds takes its padding in pixels, so the Dp value is converted first; for
    // example, 16.dp at density 2.0 gives 32 px.
    val offset = with(LocalDensity.current) { zoomOffset.toPx().toInt() }
    // With no markers there are no bounds to fit, because an empty LatLngBounds builder throws on
    // build, so the camera keeps its current position.
    if (markers.isNotEmpty()) {
        // Keyed on Unit, the effect runs once while this call stays in composition, so later
        // changes to markers or offset do not refit the camera.
        LaunchedEffect(key1 = Unit) {
            val boundsBuilder = LatLngBounds.builder()
            markers.forEach {
                boundsBuilder.include(LatLng(it.latitude, it.longitude))
            }
            val bounds = boundsBuilder.build()
            // move jumps straight to the fitted bounds without animation.
            cameraPositionState.move(CameraUpdateFactory.newLatLngBounds(bounds, offset))
        }
    }
}

@Composable
fun Map(
    modifier: Modifier = Modifier,
    maxInitialZoomLevel: Float,
    zoomOffset: Dp,
    properties: TuiMapProperties,
    uiSettings: TuiMapUiSettings,
    contentPadding: PaddingValues,
    markers: List<MapMarkerUiModel>,
    onMarkerClick: (MapMarkerUiModel) -> Unit
) {
    // The camera state is saved through its Saver, so it survives state restoration instead of
    // resetting to a default position.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }
    val coroutineScope = rememberCoroutineScope()
    InitialCameraPosition(
        cameraPositionState = cameraPositionState,
        markers = markers,
        zoomOffset = zoomOffset
    )
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = properties.toGoogleMapProperties(),
        uiSettings = uiSettings.toGoogleMapUiSettings(),
        contentPadding = contentPadding,
        onMapLoaded = {
            coroutineScope.launch {
                // Runs only after the map has loaded, when the bounds fit above has already set a
                // zoom that can be checked.
                adjustZoomLevel(
                    cameraPositionState = cameraPositionState,
                    maxZoomLevel = maxInitialZoomLevel
                )
            }
        },
        content = {
            markers.forEach {
                GoogleMapMarkerComposable(model = it, onMarkerClick)
            }
        }
    )
}

private suspend fun adjustZoomLevel(
    cameraPositionState: CameraPositionState,
    maxZoomLevel: Float
) {
    // This only ever zooms out: a fit at zoom 17 with a maximum of 15 animates to 15, while a fit
    // at 12 is left unchanged.
    if (cameraPositionState.position.zoom > maxZoomLevel) {
        cameraPositionState.animate(
            CameraUpdateFactory.zoomTo(maxZoomLevel),
        )
    }
}

/**
 * Copies each flag and zoom preference directly; the when must cover every MapType entry, so
 * adding an entry requires a new branch here.
 */
private fun TuiMapProperties.toGoogleMapProperties(): MapProperties =
    MapProperties(
        isBuildingEnabled = isBuildingEnabled,
        isIndoorEnabled = isIndoorEnabled,
        isMyLocationEnabled = isMyLocationEnabled,
        isTrafficEnabled = isTrafficEnabled,
        mapType = when (mapType) {
            MapType.NORMAL -> com.google.maps.android.compose.MapType.NORMAL
            MapType.SATELLITE -> com.google.maps.android.compose.MapType.SATELLITE
            MapType.HYBRID -> com.google.maps.android.compose.MapType.HYBRID
            MapType.TERRAIN -> com.google.maps.android.compose.MapType.TERRAIN
        },
        maxZoomPreference = maxZoomPreference,
        minZoomPreference = minZoomPreference,
    )

/**
 * Copies each UI setting field one to one into the map library's settings type.
 */
private fun TuiMapUiSettings.toGoogleMapUiSettings(): MapUiSettings =
    MapUiSettings(
        compassEnabled = compassEnabled,
        myLocationButtonEnabled = myLocationButtonEnabled,
        rotationGesturesEnabled = rotationGesturesEnabled,
        scrollGesturesEnabled = scrollGesturesEnabled,
        scrollGesturesEnabledDuringRotateOrZoom = scrollGesturesEnabledDuringRotateOrZoom,
        tiltGesturesEnabled = tiltGesturesEnabled,
        zoomControlsEnabled = zoomControlsEnabled,
        zoomGesturesEnabled = zoomGesturesEnabled
    )
