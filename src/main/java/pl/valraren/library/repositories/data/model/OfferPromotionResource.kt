package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a missing JSON key leaves the field null instead
 * of failing; the no-argument constructor this needs comes from the defaults.
 */
@Deprecated("This class will be removed. Use CheckoutViewResponse instead")
@Parcelize
data class OfferPromotionResource(
        /* Promotions color */
        @SerializedName("color")
        var color : String? = null,
        /* Expiration date */
        @SerializedName("expirationDate")
        var expirationDate : String? = null,
        /* Represent expiration date in string */
        @SerializedName("expirationDuration")
        var expirationDuration : String? = null,
        /* Promotions label */
        @SerializedName("label")
        var label : String? = null,
        /* Promotions description */
        @SerializedName("description")
        var description : String ? = null,
        /* Represents type of promotion */
        @SerializedName("type")
        var type : TypeEnum? = null
) : Parcelable {

    /**
     * Represents promotions types
     * Values: FIRST_MINUTE, LAST_MINUTE, OTHER, PROMOTED_OFFER
     */
    enum class TypeEnum {
        /**
         * Gson matches these constants by name, so renaming one breaks parsing, and an unknown
         * type string from the server leaves type null.
         */
        FIRST_MINUTE,
        LAST_MINUTE,
        OTHER,
        PROMOTED_OFFER
    }
}
