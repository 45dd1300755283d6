/*
 * Holds one confirmation item that Gson reads from JSON, where each JSON key is the same as the
 * property name.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only message is non-null, and every other property defaults to null when it is left out of a
 * constructor call.
 */
data class SingleConfirmationResponse(
    @SerializedName("linkMessage") val linkMessage: String? = null,
    @SerializedName("links") val links: List<LinkResource>? = null,
    @SerializedName("message") val message: String,
    @SerializedName("name") val name: String? = null,
    @SerializedName("required") val required: Boolean? = null,
    @SerializedName("shortDescription") val shortDescription: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("selected") val selected: Boolean? = null
)
