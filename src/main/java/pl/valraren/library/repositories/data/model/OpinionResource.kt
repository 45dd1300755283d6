/*
 * Holds one opinion: author, date, description, label and rating, all optional strings.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor, so the object can be
 * passed in a Bundle or Intent.
 */
@Parcelize
data class OpinionResource(
    @SerializedName("author") var author: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("rating") var rating: String? = null
) : Parcelable
