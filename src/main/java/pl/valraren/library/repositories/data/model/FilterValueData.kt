/*
 * Gson-mapped filter value whose JSON keys match the property names; all fields are mutable
 * nullable strings, so missing keys stay null.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class FilterValueData (
        @SerializedName("code")
        var code: String? = null,

        @SerializedName("maxValue")
        var maxValue: String? = null,

        @SerializedName("minValue")
        var minValue: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("rating")
        var rating: String? = null
)
