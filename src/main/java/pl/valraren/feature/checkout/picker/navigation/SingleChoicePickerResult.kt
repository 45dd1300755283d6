/*
 * The chosen id and picker type handed back when the picker closes with a selection.
 */
package pl.valraren.feature.checkout.picker.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SingleChoicePickerResult(
    val selectedId: String,
    val pickerType: SingleChoicePickerType
) : Parcelable
