/*
 * Parcelable argument that opens the picker with a filter code and the current minimum and maximum
 * as strings.
 */
package pl.valraren.feature.offers.filter.amountrange.navigation

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FilterAmountRangePickerArg(
    val filterCode: String,
    val selectedMinValue: String,
    val selectedMaxValue: String
) : Parcelable
