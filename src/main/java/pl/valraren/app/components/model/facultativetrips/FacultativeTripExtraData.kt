/*
 * A parcelable form-field description built from an ExtraDataInfo, so it can be passed between
 * Android components.
 */
package pl.valraren.app.components.model.facultativetrips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.ExtraDataInfo

@Parcelize
data class FacultativeTripExtraData(
    val name: String,
    val dataType: String,
    val formLabel: String,
    val popupLabel: String,
    val placeholder: String
) : Parcelable {
    /**
     * A null popupLabel or placeholder becomes an empty string, while name, datatype and formLabel
     * are copied as they are.
     */
    constructor(info: ExtraDataInfo) : this(
        info.name, info.datatype, info.formLabel,
        info.popupLabel ?: "", info.placeholder ?: ""
    )
}
