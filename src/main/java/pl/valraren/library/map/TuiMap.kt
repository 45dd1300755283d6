package pl.valraren.library.map

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private const val MAX_INITIAL_ZOOM_LEVEL = 15f
private val ZOOM_OFFSET: Dp = 48.dp

/**
 * The app's map showing [markerState]: it opens fitted to the markers, zoomed in no closer than a
 * street's view.
 */
@Composable
fun TuiMap(
    innerPadding: PaddingValues,
    markerState: List<MapMarkerUiModel>,
    modifier: Modifier = Modifier,
    onMarkerClick: (MapMarkerUiModel) -> Unit = {},
) {
    Map(
        modifier = modifier,
        maxInitialZoomLevel = MAX_INITIAL_ZOOM_LEVEL,
        zoomOffset = ZOOM_OFFSET,
        properties = TuiMapProperties(),
        uiSettings = TuiMapUiSettings(),
        contentPadding = innerPadding,
        markers = markerState,
        onMarkerClick = onMarkerClick,
    )
}
