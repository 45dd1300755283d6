package pl.valraren.feature.offers.filter.singlechoice.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Result of the filter feature that tracks the user's choice for single choice filter. */
@Parcelize
data class FilterSingleChoicePickerResult(val filterCode: String, val filterValueCode: String) :
    Parcelable
