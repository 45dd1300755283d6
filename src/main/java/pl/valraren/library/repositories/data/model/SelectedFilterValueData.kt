/*
 * Carries one selected filter's code and optional min and max bounds as strings, mapped to JSON by
 * Gson and parcelable for Bundles.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFilterValueData(
    @SerializedName("code") var code: String? = null,
    @SerializedName("maxValue") var maxValue: String? = null,
    @SerializedName("minValue") var minValue: String? = null
) : Parcelable
