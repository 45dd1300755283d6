package pl.valraren.app.model.map

/**
 * Where the map camera is: its zoom level.
 */
data class TuiCameraPosition(val zoom: Float)
