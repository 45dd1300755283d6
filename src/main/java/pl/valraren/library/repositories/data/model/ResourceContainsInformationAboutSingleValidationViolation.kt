/*
 * Carries one validation violation, read from the JSON keys "field" and "reason" through Gson;
 * both values default to null.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class ResourceContainsInformationAboutSingleValidationViolation constructor(
    @SerializedName("field") val field: String? = null,
    @SerializedName("reason") val reason: String? = null
)
