/*
 * Gson-mapped, Parcelable label and coordinates, all mutable and null by default.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equality is by identity.
 */
@Parcelize
class OfferLocationResource(
    @SerializedName("label")
    var label: String? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null
) : Parcelable
