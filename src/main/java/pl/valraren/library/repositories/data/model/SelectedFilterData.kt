/*
 * Filter selection that Android can parcel and Gson maps through the serialized names; every field
 * is mutable, nullable and defaults to null.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFilterData (
        @SerializedName("filterType")
        var filterType : FilterTypeEnum? = null,

        @SerializedName("values")
        var values : MutableList<SelectedFilterValueData?>? = null,

        @SerializedName("name")
        var name: String? = null

): Parcelable {
    /**
     * Gson reads and writes these constants by name, so renaming one changes the expected JSON.
     */
    enum class FilterTypeEnum {
        HOTEL_STANDARD,
        TRIP_ADVISOR,
        FULL_PRICE,
        PRICE_SELECTOR,
        GLOBAL_TYPE,
        OTHER;
    }
}
