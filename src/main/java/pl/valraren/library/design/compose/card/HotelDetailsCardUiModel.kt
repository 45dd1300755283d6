/*
 * Holds the content variants of a hotel details card: a heading and optional drawable resource
 * with either one description, a list of strings, or sections pairing a string with a list of
 * strings.
 */
package pl.valraren.library.design.compose.card

import androidx.annotation.DrawableRes

/**
 * The class is sealed, so a when over it is exhaustive across the three variants.
 */
sealed class HotelDetailsCardUiModel {
    data class SimpleHtmlDescription(
        val heading: String = "",
        @DrawableRes val iconResId: Int? = null,
        val descriptionList: List<String> = emptyList(),
    ): HotelDetailsCardUiModel()

    data class SimpleDescription(
        val heading: String = "",
        @DrawableRes val iconResId: Int? = null,
        val description: String = "",
    ): HotelDetailsCardUiModel()

    data class ComplexHtmlDescription(
        val heading: String = "",
        @DrawableRes val iconResId: Int? = null,
        val sections: List<Pair<String, List<String>>> = emptyList(),
    ) : HotelDetailsCardUiModel()
}
