package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so a section may arrive without a link, key or type.
 */
@Parcelize
data class OfferSectionResource(
        /* Link to the section content */
        @SerializedName("endpointUrl")
        var endpointUrl : String? = null,
        /* Section key */
        @SerializedName("key")
        var key : String? = null,
        /* Section label */
        @SerializedName("label")
        var label : String? = null,
        /* Season representation */
        @SerializedName("season")
        var season : String? = null,
        /* Represent type of section */
        @SerializedName("type")
        var type : TypeEnum? = null
) : Parcelable {

    /**
     * Represents the type of sections
     * Values: HTML, JSON, FACULTATIVE_TRIP, PLACE_CHARACTERISTIC, SKI
     */
    enum class TypeEnum {
        /**
         * Gson maps the type string to these names exactly; any value not listed here gives a null
         * type rather than an error.
         */
        HTML,
        JSON,
        FACULTATIVE_TRIP,
        PLACE_CHARACTERISTIC,
        SKI
    }
}
