package pl.valraren.library.map

/**
 * The map's controls and the gestures it answers.
 */
data class TuiMapUiSettings(
    val compassEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = false,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = false,
    val zoomGesturesEnabled: Boolean = true,
)
