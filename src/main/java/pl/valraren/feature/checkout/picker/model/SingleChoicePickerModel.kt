/*
 * One picker entry, an id with its text, parcelable so it can travel inside SingleChoicePickerArg.
 */
package pl.valraren.feature.checkout.picker.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SingleChoicePickerModel(
    val id: String,
    val value: String
) : Parcelable
