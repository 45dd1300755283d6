/*
 * Describes one offered trip type and whether it is the default; both fields are mutable, nullable
 * and parcelable.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * AvailableTripTypeResource
 */
@Parcelize
data class AvailableTripTypeResource(
    @field: SerializedName("default")
    var default: Boolean? = null,
    @field: SerializedName("tripType")
    var tripType: TripTypeEnum? = null
) : Parcelable {

    enum class TripTypeEnum {

        BY_PLANE,

        BY_CAR,

        SKI,

        TOUR
    }
}
