/*
 * Holds one promotion's id, label, and background and content colors as color ints.
 */
package pl.valraren.feature.hotelcard.main.model

import androidx.annotation.ColorInt

data class PromotionUiModel(
	val id: String,
	val label: String,
	@ColorInt
	val backgroundColor: Int,
	@ColorInt
	val contentColor: Int,
)
