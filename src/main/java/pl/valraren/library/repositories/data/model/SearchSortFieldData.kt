/*
 * Parcelable sort option whose Gson names match the properties; as a plain class, not a data
 * class, it compares by identity.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchSortFieldData(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("selected")
    var selected: Boolean? = null
) : Parcelable
