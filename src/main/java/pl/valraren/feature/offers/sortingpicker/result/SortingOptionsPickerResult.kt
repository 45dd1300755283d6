/*
 * Parcelable payload that carries the chosen sort code back to the earlier screen.
 */
package pl.valraren.feature.offers.sortingpicker.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortingOptionsPickerResult(
    val sortCode: String,
) : Parcelable
