/*
 * Geometry and lookup helpers for drawing a flight route on a map. Airport positions come from
 * each segment's coordinate strings, and the injected geocoder is asked by airport name when
 * parsing fails. The resulting point list can be turned into map bounds, while pairs of points
 * give a great-circle midpoint and a marker bearing. No state is kept beyond the geocoder.
 */
package pl.valraren.app.model.map

import androidx.annotation.VisibleForTesting
import com.syveza.tui.model.flight.Segment
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import timber.log.Timber

@Singleton
class FlightRouteHelper @Inject constructor(
    private val geocoder: GeocoderAdapter,
) {
    /**
     * Rhumb-line bearing in degrees: atan2 of the longitude difference over the Mercator latitude
     * difference is wrapped into 0..360 and then raised by IMAGE_ROTATION, so results lie in
     * 45..405; due east along the equator gives 90 + 45 = 135.
     */
    fun bearingBetweenLocations(latLng1: TuiLatLng, latLng2: TuiLatLng): Float {
        val latitude1 = Math.toRadians(latLng1.latitude)
        val longitude1 = Math.toRadians(latLng1.longitude)
        val latitude2 = Math.toRadians(latLng2.latitude)
        val longitude2 = Math.toRadians(latLng2.longitude)

        var longDiff = longitude2 - longitude1
        // difference of the latitudes on the Mercator projection
        val latDiff = ln(tan(latitude2 / 2 + PI / 4) / tan(latitude1 / 2 + PI / 4))
        // take the shorter way across the antimeridian
        if (abs(longDiff) > PI) {
            // From longitude 170 to -170 the raw difference is -340 degrees, which becomes 360 -
            // 340 = +20 degrees, heading east across the antimeridian.
            longDiff = if (longDiff > 0) -(2 * PI - longDiff) else 2 * PI + longDiff
        }

        // offset by the rotation of the marker image
        return ((Math.toDegrees(atan2(longDiff, latDiff)) + 360) % 360 + IMAGE_ROTATION).toFloat()
    }

    /**
     * Great-circle midpoint; its longitude is the first longitude plus an offset and is not
     * wrapped back into -180..180.
     */
    fun midPoint(latLng1: TuiLatLng, latLng2: TuiLatLng): TuiLatLng {
        var lat1 = Math.toRadians(latLng1.latitude)
        var lng1 = Math.toRadians(latLng1.longitude)
        val lat2 = Math.toRadians(latLng2.latitude)
        val lng2 = Math.toRadians(latLng2.longitude)
        val dLng: Double = lng2 - lng1
        val bX: Double = cos(lat2) * cos(dLng)
        val bY: Double = cos(lat2) * sin(dLng)
        val lat3: Double =
            atan2(
                sin(lat1) + sin(lat2),
                sqrt((cos(lat1) + bX) * (cos(lat1) + bX) + bY * bY)
            )
        val lng3: Double = lng1 + atan2(bY, cos(lat1) + bX)
        val midPoint = TuiLatLng(
            Math.toDegrees(lat3),
            Math.toDegrees(lng3)
        )
        return midPoint
    }

    /**
     * Builds bounds from two corners made of the extreme latitudes and longitudes, each compared
     * with one companion limit; an empty list makes maxOf throw.
     */
    fun getZoomOfRoute(points: List<TuiLatLng>): TuiLatLngBounds {
        val bounds = TuiLatLngBounds.Builder()

        val maxLat = max(MIN_LAT, points.maxOf { it.latitude })
        val minLat = min(MAX_LAT, points.minOf { it.latitude })
        val minLong = max(MIN_LON, points.minOf { it.longitude })
        val maxLong = min(MAX_LON, points.maxOf { it.longitude })

        val southWest = TuiLatLng(maxLat, minLong)
        val northEast = TuiLatLng(minLat, maxLong)

        bounds.include(southWest)
        bounds.include(northEast)

        return bounds.build()
    }

    @VisibleForTesting
    private fun getLatLngForAirportName(airportName: String?): TuiLatLng? =
        airportName?.let {
            // A geocoder exception is logged (the interpolated value is the throwable) and becomes
            // null.
            runCatching {
                geocoder.getFromLocationName(it)
            }
                .onFailure { Timber.w("Unable to get location from airport name: $it") }
                .getOrNull()
        }

    /**
     * Yields each departure plus the last arrival, so A→B, B→C gives A, B, C; unresolved airports
     * are dropped, and an empty list throws from last().
     */
    fun getLatLngForAllAirports(flightSegments: List<Segment>): List<TuiLatLng> {
        val lastFlightSegment = flightSegments.last()
        return flightSegments.map {
            getLatLngFromStrings(
                it.departureAirportLatitude,
                it.departureAirportLongitude,
                it.departureAirport
            )
        }.plus(
            getLatLngFromStrings(
                lastFlightSegment.arrivalAirportLatitude,
                lastFlightSegment.arrivalAirportLongitude,
                lastFlightSegment.arrivalAirport
            )
        ).filterNotNull()
    }

    private fun getLatLngFromStrings(
        latitudeString: String,
        longitudeString: String,
        airportName: String?
    ): TuiLatLng? =
        runCatching {
            // A non-numeric string throws here, which switches to the name lookup below.
            val lat = latitudeString.toDouble()
            val lng = longitudeString.toDouble()
            TuiLatLng(lat, lng, airportName)
        }.fold(
            onSuccess = { it },
            onFailure = { getLatLngForAirportName(airportName) }
        )


    companion object {
        private const val MIN_LAT = -85.0
        private const val MAX_LAT = 85.0
        private const val MIN_LON = -180.0
        private const val MAX_LON = 180.0
        private const val IMAGE_ROTATION = 45
    }

}
