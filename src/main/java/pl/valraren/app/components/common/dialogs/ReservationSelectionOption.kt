/*
 * Holds one parcelable reservation choice and renders it as number, dash, surname, e.g. "123 -
 * Smith".
 */
package pl.valraren.app.components.common.dialogs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationSelectionOption(val number: String,
                                      val surname: String,
                                      val isSelected: Boolean) : Parcelable {

    fun getDisplayableText() = "$number - $surname"
}
