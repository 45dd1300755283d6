package pl.valraren.feature.offers.filter.singlechoice.model

import androidx.annotation.DrawableRes

/** UI model representing a filter value to be shown on the filter screen. */
data class FilterValueUiModel(
    val code: String,
    val label: String,
    @DrawableRes val imageResId: Int?,
    val isSelected: Boolean,
)
