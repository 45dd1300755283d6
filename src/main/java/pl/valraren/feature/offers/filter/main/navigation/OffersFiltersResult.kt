/*
 * Parcelable result that maps string keys to lists of selected values.
 */
package pl.valraren.feature.offers.filter.main.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OffersFiltersResult(
    val selectedFilters: Map<String, List<String>>
) : Parcelable
