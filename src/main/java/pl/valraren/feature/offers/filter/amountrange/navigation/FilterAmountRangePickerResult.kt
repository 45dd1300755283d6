/*
 * Parcelable value returned to the previous screen, with the filter code and chosen amounts as
 * strings.
 */
package pl.valraren.feature.offers.filter.amountrange.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterAmountRangePickerResult(
    val filterCode: String,
    val minAmount: String,
    val maxAmount: String
) : Parcelable
