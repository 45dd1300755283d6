/*
 * Describes one required form field; name, datatype and form label must always be given, while the
 * popup label and placeholder are optional.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraDataInfo(
        val name: String,
        val datatype: String,
        val formLabel: String,
        val popupLabel: String? = null,
        val placeholder: String? = null
) : Parcelable
