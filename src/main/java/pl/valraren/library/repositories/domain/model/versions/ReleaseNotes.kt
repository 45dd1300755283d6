/*
 * Parcelable holder for release note entries, which Gson reads from the JSON key androidWhatsNew.
 */
package pl.valraren.library.repositories.domain.model.versions

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReleaseNotes(
    @SerializedName("androidWhatsNew")
    val whatsNew: List<WhatsNew>? = null,
) : Parcelable
