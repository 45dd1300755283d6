/*
 * Gson-mapped response grouping participants, statements and required-data items; each
 * @SerializedName fixes its JSON key, so renaming a property does not change the key it reads.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName

data class ParticipantsDocumentsResponse(

    @SerializedName("reservationParticipants")
    val reservationParticipants: List<ReservationParticipantsItem>? = null,

    @SerializedName("statements")
    val statements: Statements? = null,

    @SerializedName("requiredData")
    val requiredData: List<RequiredDataItem>? = null
)
