package pl.valraren.feature.offers.filter.singlechoice.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Represents an argument for filter single choice picker screen. */
@Keep
@Parcelize
data class FilterSingleChoicePickerArg(
    val filterCode: String,
    val selectedFilterValueCode: String,
) : Parcelable
