/*
 * Immutable header data for the hotel card; every property has a default, so a no-argument
 * instance holds blank text, zeros, empty lists and a true review flag.
 */
package pl.valraren.feature.hotelcard.main.model

data class HotelCardHeaderUiModel(
    val hotelName: String = "",
    val hotelCode: String = "",
    val hotelStandard: Float = 0F,
    val tripAdvisorNumberOfReviews: Int = 0,
    val tripAdvisorRating: Float = 0F,
    val isTripAdvisorReviewVisible: Boolean = true,
    val images:List<String> = emptyList(),
    val promotions: List<PromotionUiModel> = emptyList(),
    val breadcrumbs: List<String> = emptyList(),
)
