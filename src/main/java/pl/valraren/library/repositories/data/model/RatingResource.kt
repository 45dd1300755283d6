/*
 * Parcelable rating record that Gson fills from JSON keys identical to the property names; every
 * value, including the review count and rating, stays a nullable string.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingResource(
        @SerializedName("label")
        var label: String? = null,

        @SerializedName("numberOfReviews")
        var numberOfReviews: String? = null,

        @SerializedName("rating")
        var rating: String? = null,

        @SerializedName("type")
        var type: String? = null
) : Parcelable
