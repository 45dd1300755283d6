/*
 * Holds the labels and messages for a statements form, which Gson maps from JSON; a key missing
 * from the JSON leaves its field null.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName value matches its property name, so renaming a property keeps the JSON key
 * only if the annotation stays unchanged.
 */
data class Statements(
    @SerializedName("sendButtonLabel")
    val sendButtonLabel: String? = null,
    @SerializedName("formTitle")
    val formTitle: String? = null,
    @SerializedName("proceedButtonLabel")
    val proceedButtonLabel: String? = null,
    @SerializedName("subtitleBefore")
    val subtitleBefore: String? = null,
    @SerializedName("subtitleAfter")
    val subtitleAfter: String? = null,
    @SerializedName("failedMessage")
    val failedMessage: String? = null,
    @SerializedName("successMessage")
    val successMessage: String? = null,
    @SerializedName("editButtonLabel")
    val editButtonLabel: String? = null,
)
