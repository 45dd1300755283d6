/*
 * Gson-mapped board option with code, type, name and selection flag, all nullable and mutable.
 */
package pl.valraren.library.repositories.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class OptionsBoardResource(

    @SerializedName("code")
	var code: String? = null,

    @SerializedName("globalType")
    var globalType: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("selected")
    var selected: Boolean? = null,
) : Parcelable
