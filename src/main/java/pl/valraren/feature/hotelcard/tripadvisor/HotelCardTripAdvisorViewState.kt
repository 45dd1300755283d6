/*
 * Immutable state for a hotel card's TripAdvisor section, covering rating, reviews, visibility
 * flags, an optional dialog and a screen-state placeholder.
 */
package pl.valraren.feature.hotelcard.tripadvisor

import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorOverallRatingUiModel
import pl.valraren.feature.hotelcard.tripadvisor.model.TripAdvisorReviewUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * The defaults describe the state before any data arrives: loading, screen state shown, no rating,
 * reviews or dialog. Being a data class, it is changed through copy.
 */
data class HotelCardTripAdvisorViewState(
  val tripAdvisorOverallRatingUiModel: TripAdvisorOverallRatingUiModel? = null,
  val tripAdvisorReviewsUiModels: List<TripAdvisorReviewUiModel> = emptyList(),
  val isShowMoreReviewsButtonAvailable: Boolean = false,
  val isReviewsListAvailable: Boolean = false,
  val dialog: HotelCardTripAdvisorDialogType? = null,
  val screenState: ScreenStateUiModel = ScreenStateUiModel(),
  val isScreenStateVisible: Boolean = true,
  val isLoading: Boolean = true
)
