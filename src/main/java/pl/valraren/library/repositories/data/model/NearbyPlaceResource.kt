/*
 * Parcelable details of a nearby place: name, type, colour, distance text and coordinates, each of
 * which may be null.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NearbyPlaceResource(
    val color: String? = null,

    val distance: String? = null,

    val latitude: Double? = null,

    val longitude: Double? = null,

    val name: String? = null,

    val type: String? = null
) : Parcelable
