/*
 * Turns hotel-detail TripAdvisor data into UI models for the hotel card. The summary and its
 * sub-ratings become one TripAdvisorOverallRatingUiModel, and each review becomes a
 * TripAdvisorReviewUiModel. Fields are copied across unchanged except the review date, which the
 * injected DateTimeFormatter renders as text. The two methods share no state and can be called in
 * any order.
 */
package pl.valraren.feature.hotelcard.tripadvisor.mapper

import javax.inject.Inject
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorOverallRatingUiModel
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorReviewUiModel
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorSubRatingUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails

class TripAdvisorRatingMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
) {
    /**
     * Sub-ratings keep their source order. An empty source list gives an empty subRatings list.
     */
    fun mapToTripAdvisorOverallRatingUiModel(tipAdvisor: HotelDetails.TripAdvisor) =
        TripAdvisorOverallRatingUiModel(
            ratingDescription = tipAdvisor.ratingDescription,
            ratingCount = tipAdvisor.rating,
            reviewCount = tipAdvisor.reviewsNumber,
            subRatings = tipAdvisor.subratings.map { subRating ->
                TripAdvisorSubRatingUiModel(
                    label = subRating.name,
                    rating = subRating.value,
                )
            },
        )

    /**
     * Output keeps the input's order and size. An empty list yields an empty list without calling
     * the formatter.
     */
    fun mapToTripAdvisorReviewsUiModels(
        tipAdvisorReviews: List<HotelDetails.TripAdvisor.Review>,
    ): List<TripAdvisorReviewUiModel> =
        tipAdvisorReviews.map { review ->
            TripAdvisorReviewUiModel(
                ratingDescription = review.ratingDescription,
                ratingCount = review.rating,
                reviewUsername = review.username,
                reviewDate = dateTimeFormatter.format(review.date, Format.LongDayLongMonthYear),
                reviewTitle = review.title,
                reviewDescription = review.description,
            )
        }
}
