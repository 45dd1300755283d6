/*
 * Drives an airport picker screen: on creation it fetches airport filter options for the offer
 * code taken from the navigation arguments, then shows a list, an empty state or an error state.
 * Every update goes through `transform`, which copies `AirportPickerViewState`. UI intents enter
 * through `handleIntent`, which keeps at most one airport marked, or the "any airport" flag
 * instead. Pressing select sends the marked airport's id back through a navigation side effect.
 */
package pl.valraren.feature.search.airportpicker

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.search.airportpicker.navigation.AirportPickerDirection
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferFilters
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelOffersAirportFilterUseCase

@HiltViewModel
internal class AirportPickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val airportPickerMapper: AirportPickerMapper,
    private val getHotelOffersAirportFilterUseCase: GetHotelOffersAirportFilterUseCase,
) : MviViewModel<AirportPickerViewState>(
    initialState = AirportPickerViewState(),
    mviConfig = mviConfig
) {
    /**
     * Read once at construction from the `SavedStateHandle` args; the only fetch in this class
     * uses it.
     */
    private val offerCodeArg = AirportPickerFragmentArgs.fromSavedStateHandle(savedStateHandle).offerCode

    init {
        // Loading starts as soon as the ViewModel is built, so each instance fetches once; this
        // class has no retry path.
        loadAirports()
    }

    private fun loadAirports() {
        launch {
            // The screen state is made visible during loading; only the non-empty success path
            // hides it again.
            transform {
                copy(
                    isLoading = true,
                    isScreenStateVisible = true
                )
            }

            getHotelOffersAirportFilterUseCase(
                GetHotelOffersAirportFilterUseCase.Input(
                    initial = true,
                    offerCode = offerCodeArg
                )
            )
                .onSuccess { airports ->
                    if (airports.isEmpty()) showEmptyAirports() else showAirports(airports)
                }
                .onFailure { showErrorScreenState(it) }
        }
    }

    private fun onAirportSelected(id: String) {
        launch {
            transform {
                // Marks only the airport whose id matches and clears the rest; an unknown id
                // leaves none marked while the "any" flag stays false.
                copy(
                    isAnyAirportSelected = false,
                    airports = airports.map { uiModel ->
                        uiModel.copy(isSelected = uiModel.id == id)
                    }
                )
            }
        }
    }

    private fun onAnyAirportSelected() {
        launch {
            transform {
                copy(
                    isAnyAirportSelected = true,
                    airports = airports.map { uiModel ->
                        uiModel.copy(isSelected = false)
                    }
                )
            }
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(AirportPickerDirection.NavigateUp)
        }
    }

    private fun onSelectPressed() {
        launch {
            // The id is null when nothing is marked, for example after AnyAirportSelected cleared
            // every flag.
            val airportId = viewState.value.airports.find { it.isSelected }?.id
            emitSideEffect(AirportPickerDirection.NavigateUpWithResult(airportId))
        }
    }

    private fun showAirports(airports: List<HotelOfferFilters.Airport>) {
        transform {
            copy(
                isAnyAirportSelected = airports.none { it.selected },
                airports = airportPickerMapper.mapToUiModel(airports),
                isLoading = false,
                isScreenStateVisible = false
            )
        }
    }

    private fun showEmptyAirports() {
        transform {
            copy(
                airports = listOf(),
                isLoading = false,
                isScreenStateVisible = true,
                screenState = airportPickerMapper.mapToEmptyScreenStateUiModel(screenState)
            )
        }
    }

    private fun showErrorScreenState(error: Throwable) {
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = true,
                screenState = errorScreenStateMapper.mapToErrorScreenState(error)
            )
        }
    }

    /**
     * Routes each intent to a private handler, and each handler starts its own coroutine through
     * `launch`.
     */
    fun handleIntent(intent: AirportPickerIntent) {
        when (intent) {
            is AirportPickerIntent.NavigateUpPressed -> onNavigateUpPressed()
            is AirportPickerIntent.AirportSelected -> onAirportSelected(intent.id)
            is AirportPickerIntent.SelectPressed -> onSelectPressed()
            is AirportPickerIntent.AnyAirportSelected -> onAnyAirportSelected()
        }
    }
}
