/*
 * Builds the box bounding a set of points by tracking the extreme latitude and longitude seen. For
 * example, points (50, 19) and (52, 21) give northeast (52, 21) and southwest (50, 19).
 */
package pl.valraren.app.model.map

/**
 * The smallest box that holds a set of points.
 */
data class TuiLatLngBounds(
    val northeast: TuiLatLng,
    val southwest: TuiLatLng
) {

    class Builder {
        /**
         * The infinities make the first included point set all four edges.
         */
        private var north = Double.NEGATIVE_INFINITY
        private var south = Double.POSITIVE_INFINITY
        private var east = Double.NEGATIVE_INFINITY
        private var west = Double.POSITIVE_INFINITY

        fun include(point: TuiLatLng): Builder = apply {
            north = maxOf(north, point.latitude)
            south = minOf(south, point.latitude)
            east = maxOf(east, point.longitude)
            west = minOf(west, point.longitude)
        }

        /**
         * Throws when no point was included.
         */
        fun build(): TuiLatLngBounds {
            // With no points, north stays -∞ below south at +∞, so the check fails.
            check(north >= south) { "No points included" }
            return TuiLatLngBounds(TuiLatLng(north, east), TuiLatLng(south, west))
        }
    }
}
