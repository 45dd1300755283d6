/*
 * Holds an optional label and value pair that can be parcelled and that Gson reads from JSON keys
 * of the same names.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SubratingResource(
    @SerializedName("label") var label: String? = null,
    @SerializedName("value") var value: String? = null
) : Parcelable
