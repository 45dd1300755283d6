/*
 * Parcelable argument carrying a filter code and its already selected value codes into the picker.
 */
package pl.valraren.feature.offers.filter.multiplechoice.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FilterMultipleChoicePickerArg(
    val filterCode: String,
    val selectedFilterValuesCodes: List<String>
) : Parcelable
