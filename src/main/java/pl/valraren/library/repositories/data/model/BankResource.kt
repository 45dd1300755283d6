/*
 * Holds one bank entry parsed from JSON that can also be passed between Android components as a
 * Parcelable.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code for the four properties, and each SerializedName binds a
 * property to its JSON key; a missing key leaves its property null.
 */
@Parcelize
class BankResource(
        @SerializedName("code")
        var code: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("displayPosition")
        var displayPosition: Int? = null,
        @SerializedName("logoURL")
        var logoURL: String? = null

) : Parcelable
