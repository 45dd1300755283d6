/*
 * Holds one participant's name, label and birth date; Gson reads each from the JSON key of the
 * same name and leaves any absent key null.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class ParticipantsItem (
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("birthDate")
    val birthDate: String? = null
)
