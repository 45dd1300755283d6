/*
 * Gson-mapped, Parcelable adult count plus children's birthdays as strings; every field is mutable
 * and null by default.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferParticipantsResource(

        @SerializedName("adults")
        var adults: Int? = null,

        @SerializedName("childrenBirthdays")
        var childrenBirthdays: List<String>? = null

) : Parcelable
