/*
 * Holds the filters top-bar button's icon and label, defaulting to the filter-off icon.
 */
package pl.valraren.feature.offers.list.model

import androidx.annotation.DrawableRes
import pl.valraren.library.design.R

internal data class FiltersTopBarButtonUiModel(
    @DrawableRes val iconResId: Int = R.drawable.ic_filter_off,
    val text: String = ""
)
