/*
 * Loads hotel details once, on construction, for the hotel code read from the saved-state
 * navigation arguments, and maps the food section into card UI models or into an error screen.
 * Success and failure of the use case lead to showFood and showErrorScreenState, and each replaces
 * the view state through transform and sets isLoading to false. The navigate-up intent becomes a
 * navigation side effect.
 */
package pl.valraren.feature.hotelcard.food

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.hotelcard.food.navigation.HotelCardFoodDirection
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelDetailsUseCase
import timber.log.Timber

@HiltViewModel
class HotelCardFoodViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getHotelDetailsUseCase: GetHotelDetailsUseCase,
    private val hotelCardFoodMapper: HotelCardFoodMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<HotelCardFoodViewState>(HotelCardFoodViewState(), mviConfig) {

    /**
     * The init block below reads this value, and Kotlin runs property initializers and init blocks
     * in source order, so this declaration must stay above init.
     */
    private val hotelCodeArg: String = HotelCardFoodFragmentArgs.fromSavedStateHandle(savedStateHandle).hotelCode

    init {
        loadHotelDetails(hotelCodeArg)
    }

    private fun loadHotelDetails(hotelCode: String) = launch {
        val input = GetHotelDetailsUseCase.Input(hotelCode)

        getHotelDetailsUseCase(input)
            .onSuccess(::showFood)
            .onFailure(::showErrorScreenState)
    }

    fun handleIntent(intent: HotelCardFoodIntent) {
        when (intent) {
            is HotelCardFoodIntent.NavigateUpPressed -> onNavigateUpPressed()
        }
    }

    private fun onNavigateUpPressed() = launch {
        emitSideEffect(HotelCardFoodDirection.NavigateUp)
    }

    private fun showErrorScreenState(error: Throwable) = launch {
        transform {
            copy(
                screenState = errorScreenStateMapper.mapToErrorScreenState(error),
                isScreenStateVisible = true,
                isLoading = false,
            )
        }
    }

    private fun showFood(hotelDetails: HotelDetails) = transform {
        val foodUiModels = hotelCardFoodMapper.mapToHotelDetailsCardUiModels(hotelDetails.food)

        // An empty food list is treated as an error and shown as an error screen
        val screenState = if (foodUiModels.isEmpty()) {
            IllegalStateException("No food details").apply { Timber.e(this) }
                .let(errorScreenStateMapper::mapToErrorScreenState)
        } else null

        // With three cards, the footer shows and the earlier screenState is kept but hidden. With
        // an empty list, the footer is hidden and the new error state is shown.
        copy(
            foodUiModels = foodUiModels,
            isFooterVisible = foodUiModels.isNotEmpty(),
            screenState = screenState ?: this.screenState,
            isScreenStateVisible = screenState != null,
            isLoading = false,
        )
    }
}
