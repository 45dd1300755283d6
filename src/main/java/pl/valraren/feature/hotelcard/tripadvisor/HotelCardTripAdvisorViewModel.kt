/*
 * Runs the TripAdvisor part of a hotel card screen as an MVI view model. On creation it reads the
 * hotel code from saved state and loads the hotel details. A successful load stores the reviews
 * URL and maps the TripAdvisor data into view state. A failed load or a missing argument switches
 * the state to an error screen. Later intents either change the dialog in the state or emit
 * navigation side effects, and the "show more" intent relies on the URL saved by the earlier load.
 */
package pl.valraren.feature.hotelcard.tripadvisor

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.hotelcard.main.HotelCardFragmentArgs
import pl.valraren.feature.hotelcard.tripadvisor.mapper.TripAdvisorRatingMapper
import pl.valraren.feature.hotelcard.tripadvisor.navigation.HotelCardTripAdvisorDirection
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase

@HiltViewModel
class HotelCardTripAdvisorViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getHotelDetailsUseCase: GetHotelDetailsUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val tripAdvisorRatingMapper: TripAdvisorRatingMapper,
) : MviViewModel<HotelCardTripAdvisorViewState>(HotelCardTripAdvisorViewState(), mviConfig) {

    /**
     * Stays null until a load succeeds. While it is null, the show-more intent shows the error
     * screen instead of navigating.
     */
    @VisibleForTesting
    var tripAdvisorHotelReviewsUrl: String? = null

    /**
     * Read once at construction and may be null, so init checks it before starting any load.
     */
    private val hotelCodeArg = HotelCardFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .hotelCode

    init {
        // The elvis branch covers a null hotel code: nothing is loaded and the error screen is
        // shown with the fixed missing-argument message.
        hotelCodeArg?.let { loadHotelDetails(it) }
            ?: showErrorScreenState(IllegalStateException(MISSING_ARGUMENT_ERROR_MESSAGE))
    }

    fun handleIntent(intent: HotelCardTripAdvisorIntent) {
        when (intent) {
            is HotelCardTripAdvisorIntent.NavigateUpPressed -> onNavigateUpPressed()
            is HotelCardTripAdvisorIntent.ShowMoreTripAdvisorHotelReviewsButtonPressed -> onShowMoreTripAdvisorHotelReviewsButtonPressed()
            is HotelCardTripAdvisorIntent.TripAdvisorInfoPressed -> onTripAdvisorInfoPressed()
            is HotelCardTripAdvisorIntent.DialogDismissPressed -> onDialogDismissPressed()
        }
    }

    private fun loadHotelDetails(hotelCode: String) = launch {
        // On success the URL is stored before the rating state is built. On failure the exception
        // goes to the error screen instead.
        getHotelDetailsUseCase(input = GetHotelDetailsUseCase.Input(hotelCode = hotelCode))
            .onSuccess { hotelDetails ->
                tripAdvisorHotelReviewsUrl = hotelDetails.tripAdvisor.hotelUrl
                // Builds the state in a separately launched coroutine through transform.
                showTripAdvisorRating(hotelDetails = hotelDetails)
            }.exceptionOrNull()?.let { showErrorScreenState(error = it) }
    }

    private fun onDialogDismissPressed() = launch {
        // The receiver of transform is the current state, so this copy clears only the dialog and
        // keeps everything else.
        transform { val state = this
            state.copy(dialog = null)
        }
    }

    private fun onNavigateUpPressed() = launch {
        emitSideEffect(sideEffect = HotelCardTripAdvisorDirection.NavigateUp)
    }

    private fun onShowMoreTripAdvisorHotelReviewsButtonPressed() = launch {
        // If no URL was stored, the error screen is shown and return@launch ends the coroutine so
        // that no navigation is emitted.
        tripAdvisorHotelReviewsUrl ?: kotlin.run {
            showErrorScreenState(error = IllegalStateException(MISSING_TRIPADVISOR_URL))
            return@launch
        }
        tripAdvisorHotelReviewsUrl?.let { url ->
            emitSideEffect(sideEffect = HotelCardTripAdvisorDirection.NavigateToUrl(tripAdvisorUrl = url))
        }
    }

    private fun onTripAdvisorInfoPressed() = launch {
        transform { val state = this
            state.copy(dialog = HotelCardTripAdvisorDialogType.TripAdvisorInfoDialog)
        }
    }

    /**
     * Clears the loading flag and the dialog so that the error screen is the only thing shown.
     */
    private fun showErrorScreenState(error: Throwable) = launch {
        transform { val state = this
            state.copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(throwable = error),
                isScreenStateVisible = true,
                isLoading = false,
                dialog = null
            )
        }
    }

    /**
     * The two flags are worked out from different fields. For example, reviewsNumber 12 with an
     * empty reviews list makes the button available while the list stays hidden.
     */
    private fun showTripAdvisorRating(hotelDetails: HotelDetails) = launch {
        transform { val state = this
            state.copy(
                tripAdvisorOverallRatingUiModel = tripAdvisorRatingMapper.mapToTripAdvisorOverallRatingUiModel(tipAdvisor = hotelDetails.tripAdvisor),
                tripAdvisorReviewsUiModels = tripAdvisorRatingMapper.mapToTripAdvisorReviewsUiModels(tipAdvisorReviews = hotelDetails.tripAdvisor.reviews),
                isShowMoreReviewsButtonAvailable = hotelDetails.tripAdvisor.reviewsNumber > 0,
                isReviewsListAvailable = hotelDetails.tripAdvisor.reviews.isNotEmpty(),
                isScreenStateVisible = false,
                isLoading = false,
                dialog = null
            )
        }
    }

    companion object {
        private const val MISSING_ARGUMENT_ERROR_MESSAGE = "Missing offerCode or hotelCode argument"
        private const val MISSING_TRIPADVISOR_URL = "Missing tripAdvisorHotelReviewsUrl"
    }
}
