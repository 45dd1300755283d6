/*
 * Parcelable input for the picker: a heading, the entries offered, and a picker type of the same
 * kind carried back in the result.
 */
package pl.valraren.feature.checkout.picker.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import pl.valraren.feature.checkout.picker.model.SingleChoicePickerModel

@Keep
@Parcelize
data class SingleChoicePickerArg(
    val heading: String,
    val values: List<SingleChoicePickerModel>,
    val type: SingleChoicePickerType
) : Parcelable
