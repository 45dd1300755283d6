/*
 * Maps a marker colour name and a selection flag to a drawable resource id.
 */
package pl.valraren.app.ui.map

import pl.valraren.app.components.R

object PoiMarkerProvider {
    /**
     * Any colour other than red or green gets orange, and selected picks the big drawable.
     */
    fun getMarkerResource(color: String, selected: Boolean): Int = when (color) {
        "red" -> if (selected) R.drawable.poi_marker_red_big else R.drawable.poi_marker_red
        "green" -> if (selected) R.drawable.poi_marker_green_big else R.drawable.poi_marker_green
        else -> if (selected) R.drawable.poi_marker_orange_big else R.drawable.poi_marker_orange
    }
}
