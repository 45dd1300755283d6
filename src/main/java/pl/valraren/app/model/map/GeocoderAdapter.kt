package pl.valraren.app.model.map

import android.content.Context
import android.location.Geocoder

/**
 * Finds places by name with the platform geocoder.
 */
class GeocoderAdapter(context: Context) {

    private val geocoder = Geocoder(context)

    /**
     * The first place found for [locationName]; throws when the geocoder has no place for it or
     * cannot reach its service.
     */
    @Suppress("DEPRECATION")
    fun getFromLocationName(locationName: String): TuiLatLng {
        val address = geocoder.getFromLocationName(locationName, 1)?.firstOrNull()
            ?: throw NoSuchElementException("No location for $locationName")
        return TuiLatLng(address.latitude, address.longitude, locationName)
    }
}
