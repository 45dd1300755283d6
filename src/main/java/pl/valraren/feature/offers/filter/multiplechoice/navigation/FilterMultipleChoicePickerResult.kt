/*
 * Parcelable result returning a filter code and the value codes chosen in the picker.
 */
package pl.valraren.feature.offers.filter.multiplechoice.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterMultipleChoicePickerResult(
    val filterCode: String,
    val selectedFilterValuesCodes: List<String>
) : Parcelable
