/*
 * Parcelable map coordinate in degrees with an optional place name.
 */
package pl.valraren.app.model.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TuiLatLng(val latitude: Double,
                     val longitude: Double,
                     val locationName: String? = null) : Parcelable
