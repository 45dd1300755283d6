/*
 * Drives a screen for editing the hotel search settings of one offer. It loads the stored
 * HotelSearchState for the offer and hotel codes from the navigation arguments and renders it
 * through the mapper. Selecting a search item emits a navigation side effect to a picker. Each
 * picker result reloads the stored state, changes only the picked fields, saves it and renders it
 * again. Navigating up saves the state captured when the screen opened, which undoes edits, while
 * the search button leaves with the edited state in place.
 */
package pl.valraren.feature.hotelcard.configurator.edit

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.search.SearchItemUiModel
import pl.valraren.feature.hotelcard.configurator.edit.navigation.HotelOfferSearchEditDirection
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelOffersFiltersUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelSearchStateUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.SaveHotelSearchStateUseCase
import pl.valraren.navigation.result.arg.OccupancyArg

/**
 * Its single public entry point is handleIntent. State loading starts as soon as the instance is
 * built.
 */
@HiltViewModel
class HotelOfferSearchEditViewModel @Inject internal constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val stringResourceResolver: StringResourceResolver,
    private val getHotelSearchStateUseCase: GetHotelSearchStateUseCase,
    private val saveHotelSearchStateUseCase: SaveHotelSearchStateUseCase,
    private val getHotelOffersFiltersUseCase: GetHotelOffersFiltersUseCase,
    private val hotelOfferSearchEditMapper: HotelOfferSearchEditMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
) : MviViewModel<HotelOfferSearchEditViewState>(HotelOfferSearchEditViewState(), mviConfig) {

    /**
     * Navigation arguments give offerCode, hotelCode and tripType, which are reused by every load,
     * filter lookup and picker direction.
     */
    private val searchEditArg = HotelOfferSearchEditFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .hotelOfferSearchEditArg

    // Keep track of initial search state.
    // Automatically save whenever user presses Up button to retain initial configurations.
    private var initialHotelSearchState: HotelSearchState? = null

    init {
        initView()
    }

    /**
     * Loading is shown first. On success it is replaced by the mapped model. On failure, loading
     * stays in the copied state alongside the error screen state.
     */
    private fun initView() {
        launch {
            transform { copy(search = search.copy(isSearchStateLoading = true)) }
            getHotelSearchState().onSuccess {
                // Stored only when loading succeeds, so after a failed load navigating up saves
                // nothing. A successful retry overwrites it with the newly loaded state.
                initialHotelSearchState = it
                showSearchView(it)
            }
                .exceptionOrNull()
                ?.let { showSearchErrorScreenState(it) }
        }
    }

    /**
     * Each picker handler calls this again instead of reading the view state. Each edit therefore
     * starts from the last saved state, so an earlier picker's saved change is kept.
     */
    private suspend fun getHotelSearchState(): Result<HotelSearchState> {
        // No forced update, so the stored state for this offer is loaded as it is.
        return getHotelSearchStateUseCase(
            input = GetHotelSearchStateUseCase.Input(
                offerCode = searchEditArg.offerCode,
                hotelCode = searchEditArg.hotelCode,
            ),
        )
    }

    private fun onSearchItemSelected(item: SearchItemUiModel) {
        launch {
            // All picker directions carry the offer code except the participants one, which
            // carries no arguments.
            when (item.type) {
                SearchItemUiModel.Type.Airport -> emitSideEffect(
                    HotelOfferSearchEditDirection.ToAirportPicker(searchEditArg.offerCode),
                )

                SearchItemUiModel.Type.StayLength -> emitSideEffect(
                    HotelOfferSearchEditDirection.ToStayLengthPicker(
                        tripType = searchEditArg.tripType,
                        offerCode = searchEditArg.offerCode,
                    ),
                )

                SearchItemUiModel.Type.NumberOfParticipants -> emitSideEffect(
                    HotelOfferSearchEditDirection.ToParticipantsPicker,
                )

                // These types are rejected by throwing inside the coroutine, so only airport, stay
                // length and participants can open a picker here.
                SearchItemUiModel.Type.Destination,
                SearchItemUiModel.Type.Date,
                -> error("Search item type ${item.type} is not allowed here")
            }
        }
    }

    private fun onStayLengthPicked(durationFrom: Int, durationTo: Int) {
        launch {
            getHotelSearchState().onSuccess {
                // Only the two duration fields change. For example, picking 7 to 10 keeps airport
                // and occupancy values and sets durationFrom 7 and durationTo 10.
                val hotelSearchState = it.copy(
                    durationFrom = durationFrom,
                    durationTo = durationTo,
                )

                // The save call comes before rendering, so the screen is updated only after it
                // returns.
                saveHotelSearchStateUseCase(hotelSearchState)
                showSearchView(hotelSearchState)
            }.exceptionOrNull()?.let { showSearchErrorScreenState(it) }
        }
    }

    private fun onAirportPicked(airportId: String?) {
        launch {
            // The airport name is not in the picker result, so the filters are loaded to look up
            // the name. A failure here shows the error state and skips loading the search state.
            getHotelOffersFiltersUseCase(
                GetHotelOffersFiltersUseCase.Input(
                    initial = true,
                    offerCode = searchEditArg.offerCode,
                    tripType = searchEditArg.tripType,
                ),
            ).onSuccess { hotelOffersFilters ->
                getHotelSearchState().onSuccess { hotelSearchState ->
                    val hotelSearchStateWithAirportSet = hotelSearchState.copy(
                        airportCode = hotelOffersFilters.airports.firstOrNull { it.code == airportId }?.code,
                        airportName = hotelOffersFilters.airports.firstOrNull { it.code == airportId }?.name,
                    )

                    saveHotelSearchStateUseCase(hotelSearchStateWithAirportSet)
                    showSearchView(hotelSearchStateWithAirportSet)
                }.exceptionOrNull()?.let { showSearchErrorScreenState(it) }
            }.exceptionOrNull()?.let { showSearchErrorScreenState(it) }
        }
    }

    private fun onParticipantsPicked(occupancies: List<OccupancyArg>) {
        launch {
            // Adults are summed across all occupancies, and children's birth dates are joined in
            // occupancy order. For example, occupancies with 2 and 1 adults give adultsCount 3.
            getHotelSearchState().onSuccess { hotelSearchState ->
                val hotelSearchStateWithOccupanciesSet = hotelSearchState.copy(
                    adultsCount = occupancies.sumOf { it.adultsCount },
                    childrenBirthDates = occupancies.flatMap { it.childrenBirthDatesIso },
                    occupancies = hotelOfferSearchEditMapper.mapToOccupancies(occupancies),
                )

                saveHotelSearchStateUseCase(hotelSearchStateWithOccupanciesSet)
                showSearchView(hotelSearchStateWithOccupanciesSet)
            }.exceptionOrNull()?.let { showSearchErrorScreenState(it) }
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            // Saves initial search state from screen open in order to retain values.
            initialHotelSearchState?.let {
                saveHotelSearchStateUseCase(
                    input = it,
                )
            }

            // Runs in the same coroutine after the save call, so that call has returned before
            // navigation is requested.
            emitSideEffect(HotelOfferSearchEditDirection.NavigateUp)
        }
    }

    /**
     * Nothing is saved here. The state already saved by the picker handlers stays as the result.
     */
    private fun onSearchButtonPressed() {
        launch {
            emitSideEffect(HotelOfferSearchEditDirection.NavigateUpWithResult)
        }
    }

    private fun showSearchView(hotelSearchState: HotelSearchState) {
        // Replaces the whole search UI model with the mapper output, so a visible error screen is
        // dropped only if the mapper's model says so.
        transform {
            copy(
                search = hotelOfferSearchEditMapper.mapToSearchUiModel(
                    hotelSearchState = hotelSearchState,
                ),
            )
        }
    }

    private fun showSearchErrorScreenState(error: Throwable) {
        // Keeps the rest of the current search model and overrides only the error mapper's filled
        // button text with the generic error label.
        transform {
            copy(
                search = search.copy(
                    isErrorScreenStateVisible = true,
                    errorScreenState = errorScreenStateMapper
                        .mapToErrorScreenState(error)
                        .copy(
                            filledButtonText = stringResourceResolver.getString(
                                R.string.common_screenState_genericError_filledButton_label,
                            ),
                        ),
                ),
            )
        }
    }

    /**
     * Sends each intent to its handler. The try-again intent reruns the initial load, which shows
     * loading again and may replace the captured initial state.
     */
    fun handleIntent(intent: HotelOfferSearchEditIntent) {
        when (intent) {
            is HotelOfferSearchEditIntent.AirportPicked -> onAirportPicked(
                airportId = intent.airportId,
            )

            is HotelOfferSearchEditIntent.ParticipantsPicked -> onParticipantsPicked(
                occupancies = intent.occupancies,
            )

            is HotelOfferSearchEditIntent.NavigateUpPressed -> onNavigateUpPressed()
            is HotelOfferSearchEditIntent.SearchButtonPressed -> onSearchButtonPressed()

            is HotelOfferSearchEditIntent.SearchItemSelected -> onSearchItemSelected(
                item = intent.item,
            )

            is HotelOfferSearchEditIntent.SearchTryAgainPressed -> initView()

            is HotelOfferSearchEditIntent.StayLengthPicked -> onStayLengthPicked(
                durationFrom = intent.durationFrom,
                durationTo = intent.durationTo,
            )
        }
    }
}
