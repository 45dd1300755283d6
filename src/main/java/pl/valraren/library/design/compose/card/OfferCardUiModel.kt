/*
 * Holds the display values of an offer card as an immutable data class. Every field has a default,
 * so an empty model can be built and single fields can be changed through copy.
 */
package pl.valraren.library.design.compose.card

import androidx.annotation.ColorInt

data class OfferCardUiModel(
    val breadcrumbs: List<String> = emptyList(),
    val isDepartureVisible: Boolean = true,
    val departureLabel: String = "",
    val departureHelperText: String = "",
    val durationLabel: String = "",
    val favourite: Boolean = false,
    val hotelName: String = "",
    val hotelStandard: Float = 0f,
    val imageUrl: String = "",
    val mealInfoLabel: String = "",
    val offerCode: String = "",
    val price: String = "",
    val oldPrice: String = "",
    val promotions: List<PromotionUiModel> = emptyList(),
    val isTripAdvisorReviewVisible: Boolean = true,
    val tripAdvisorNumberOfReviews: Int = 0,
    val tripAdvisorRating: Float = 0f,
    val isPromoted: Boolean = false,
    val isSoldOut: Boolean = false
) {
    /**
     * Colours are packed ARGB integers, as marked by ColorInt, not resource ids. Nothing here
     * makes id unique.
     */
    data class PromotionUiModel(
        val id: String,
        @ColorInt val backgroundColor: Int,
        @ColorInt val contentColor: Int,
        val label: String,
        val description: String
    )
}
