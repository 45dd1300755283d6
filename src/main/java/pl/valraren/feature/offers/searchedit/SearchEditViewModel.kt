/*
 * Drives the screen for editing a saved global search, keeping one view state that holds the
 * search UI model and a text summary of the selected filters. The search is loaded as soon as the
 * model is created. Each user intent either emits a navigation side effect or sends only the
 * changed values to the refresh use case. After every successful load or refresh, the model maps
 * the returned search into the state and then fetches the offer count for the search button.
 * Failures in loading or refreshing the search replace the search section with an error screen
 * state.
 */
package pl.valraren.feature.offers.searchedit

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.architecture.usecase.invoke
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.search.SearchItemUiModel
import pl.valraren.feature.common.search.SearchMapper
import pl.valraren.feature.common.search.SearchTabUiModel
import pl.valraren.feature.common.search.getTripType
import pl.valraren.feature.offers.searchedit.navigation.SearchEditDirection
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetCurrentGlobalSearchUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetSavedSearchStateUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.RefreshGlobalSearchUseCase
import pl.valraren.library.repositories.domain.usecase.offers.GetOffersCountUseCase
import pl.valraren.navigation.result.arg.OccupancyArg

@HiltViewModel
internal class SearchEditViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val getCurrentGlobalSearchUseCase: GetCurrentGlobalSearchUseCase,
    private val refreshGlobalSearchUseCase: RefreshGlobalSearchUseCase,
    private val getSavedSearchStateUseCase: GetSavedSearchStateUseCase,
    private val getOffersCountUseCase: GetOffersCountUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val searchMapper: SearchMapper,
    private val searchEditMapper: SearchEditMapper,
    private val stringResourceResolver: StringResourceResolver,
) : MviViewModel<SearchEditViewState>(
    initialState = SearchEditViewState(),
    mviConfig = mviConfig,
) {

    /**
     * Loading starts here, so the first state the screen renders is the loading model set in
     * getInitialGlobalSearch, not the empty initial state.
     */
    init {
        getInitialGlobalSearch()
    }

    /**
     * Picker results come back as their own intents and start a refresh. Selecting an item only
     * opens a picker, and both search and back just emit a direction for the screen to act on.
     */
    fun handleIntent(intent: SearchEditIntent) {
        when (intent) {
            is SearchEditIntent.SearchTabSelected -> onSearchTabSelected(intent.tab)
            is SearchEditIntent.SearchItemSelected -> onSearchItemSelected(intent.item)
            is SearchEditIntent.SearchButtonPressed -> launch { emitSideEffect(SearchEditDirection.NavigateUpWithResult) }
            is SearchEditIntent.SearchTryAgainPressed -> launch { getInitialGlobalSearch() }
            is SearchEditIntent.AirportsPicked -> onAirportsPicked(intent.airportIds)
            is SearchEditIntent.DestinationsPicked -> onDestinationsPicked(intent.destinationCodes)
            is SearchEditIntent.PeriodPicked -> onPeriodPicked(intent.startDateIso, intent.endDateIso)
            is SearchEditIntent.ParticipantsPicked -> onParticipantsPicked(intent.occupancies)
            is SearchEditIntent.StayLengthPicked -> onStayLengthPicked(intent.durationFrom, intent.durationTo)
            is SearchEditIntent.NavigateUpPressed -> launch { emitSideEffect(SearchEditDirection.NavigateUp) }
        }
    }

    /**
     * Reads the saved search state, then the current global search, one after the other. The offer
     * count is fetched only when both reads succeed, because it needs the trip type of the loaded
     * search.
     */
    private fun getInitialGlobalSearch() = launch {
        // Shows an Airplane-tab loading model right away. The same step runs again on try again,
        // so the error screen is replaced by loading.
        transform { copy(search = searchMapper.loadingSearchUiModel(type = SearchTabUiModel.Type.Airplane)) }

        val getSearchStateResult = getSavedSearchStateUseCase()
        val result = getCurrentGlobalSearchUseCase()
        if (getSearchStateResult.isSuccess && result.isSuccess) {
            transform {
                val globalSearch = result.getOrThrow()
                val searchStateParams = getSearchStateResult.getOrThrow()
                copy(
                    search = searchMapper.mapToSearchUiModel(globalSearch),
                    selectedFiltersText = searchEditMapper.mapToSelectedFiltersText(searchStateParams.selectedFilterValues),
                )
            }
            val selectedTripType = result.getOrThrow().getTripType()
            getOffersCount(selectedTripType)
        } else {
            // When both reads fail, the saved-state error is the one mapped to the error screen.
            // The generic Throwable is only a fallback for when neither result carries an
            // exception.
            val exceptionCause = getSearchStateResult.exceptionOrNull()
                ?: result.exceptionOrNull()
                ?: Throwable("Unknown error")
            onSearchStateFailure(exceptionCause)
        }
    }

    /**
     * Keeps the rest of the search model and only turns on the error screen state. Its filled
     * button gets the generic error label, whatever the mapper produced for it.
     */
    private suspend fun onSearchStateFailure(e: Throwable) {
        transform {
            copy(
                search = search.copy(
                    isErrorScreenStateVisible = true,
                    errorScreenState = errorScreenStateMapper.mapToErrorScreenState(e)
                        .copy(filledButtonText = stringResourceResolver.getString(R.string.common_screenState_genericError_filledButton_label)),
                )
            )
        }
    }

    /**
     * A successful count updates the button text and its enabled state. On failure, the button
     * shows the hotels placeholder text and stops loading, but its enabled flag is left as it was.
     */
    private suspend fun getOffersCount(tripType: TripType) {
        val result = getOffersCountUseCase()
        if (result.isSuccess) {
            updateOffersCount(result.getOrThrow().toInt(), tripType)
        }
        if (result.exceptionOrNull() != null) {
            transform {
                copy(
                    search = search.copy(
                        searchButtonText = stringResourceResolver.getString(R.string.start_searchSection_offerCountButton_hotels_placeholder),
                        isSearchButtonLoading = false,
                    )
                )
            }
        }
    }


    /**
     * Adults are summed across all occupancies, and children birth dates are flattened into one
     * list. For example, rooms with 2 and 1 adults and one child each give adultsCount 3 and two
     * birth dates. The full per-room list is also passed, after mapping.
     */
    private fun onParticipantsPicked(occupancies: List<OccupancyArg>) = launch {
        val numberOfParticipants = occupancies.sumOf { it.adultsCount }
        val childrenBirthDates = occupancies.flatMap { it.childrenBirthDatesIso }
        val occupancy = searchMapper.mapToOccupancies(occupancies)

        refreshGlobalSearch(
            RefreshGlobalSearchUseCase.Params(
                adultsCount = numberOfParticipants,
                childrenBirthDates = childrenBirthDates,
                occupancies = occupancy,
            )
        )
    }

    private fun onSearchTabSelected(tab: SearchTabUiModel) = launch {
        // The Charter tab does not change the search. It opens a URL taken from string resources
        // through the custom tabs direction.
        if (tab.type == SearchTabUiModel.Type.Charter) {
            val charterTabUrl = stringResourceResolver.getString(R.string.start_searchSection_tab_charter_url)
            emitSideEffect(SearchEditDirection.ToCustomTabs(charterTabUrl))
        } else {
            // Destinations and filters are cleared together with the trip type change.
            refreshGlobalSearch(
                RefreshGlobalSearchUseCase.Params(
                    tripType = searchMapper.mapToTripType(tab.type),
                    destinationCodes = emptyList(), // trip type change
                    selectedFilters = emptyMap(), // trip type change
                )
            )
        }
    }

    /**
     * Each item type maps to exactly one picker direction. The when expression has no else branch,
     * so every type must be handled here.
     */
    private fun onSearchItemSelected(item: SearchItemUiModel) = launch {
        when (item.type) {
            SearchItemUiModel.Type.Airport -> emitSideEffect(SearchEditDirection.ToAirportPicker)
            SearchItemUiModel.Type.Destination -> emitSideEffect(SearchEditDirection.ToDestinationPicker)
            SearchItemUiModel.Type.StayLength -> emitSideEffect(SearchEditDirection.ToStayLengthPicker)
            SearchItemUiModel.Type.Date -> emitSideEffect(SearchEditDirection.ToPeriodPicker)
            SearchItemUiModel.Type.NumberOfParticipants -> emitSideEffect(SearchEditDirection.ToParticipantsPicker)
        }
    }

    /**
     * Only the picked airports are set in the params; the other fields are left at their Params
     * defaults.
     */
    private fun onAirportsPicked(airports: List<String>) = launch {
        refreshGlobalSearch(
            RefreshGlobalSearchUseCase.Params(
                airports = airports,
            )
        )
    }

    private fun onDestinationsPicked(destinationCodes: List<String>) = launch {
        refreshGlobalSearch(
            RefreshGlobalSearchUseCase.Params(
                destinationCodes = destinationCodes,
            )
        )
    }

    /**
     * The range is passed as given; its bounds are not checked here.
     */
    private fun onStayLengthPicked(durationFrom: Int, durationTo: Int) = launch {
        refreshGlobalSearch(
            RefreshGlobalSearchUseCase.Params(
                durationFrom = durationFrom,
                durationTo = durationTo,
            )
        )
    }

    /**
     * A null date is sent as an empty string, so a cleared period still reaches the use case as a
     * value.
     */
    private fun onPeriodPicked(
        startDateIso: String?,
        endDateIso: String?,
    ) = launch {
        refreshGlobalSearch(
            RefreshGlobalSearchUseCase.Params(
                startDate = startDateIso.orEmpty(),
                endDate = endDateIso.orEmpty(),
            )
        )
    }

    private fun refreshGlobalSearch(params: RefreshGlobalSearchUseCase.Params) = launch {
        // Both the search state and the search button show loading until the refresh and the count
        // finish.
        transform {
            val search = search.copy(
                isSearchStateLoading = true,
                isSearchButtonLoading = true,
            )
            copy(search = search)
        }
        val refreshGlobalSearchResult = refreshGlobalSearchUseCase(params)
        if (refreshGlobalSearchResult.isSuccess) {
            val globalSearch = refreshGlobalSearchResult.getOrThrow()

            // A failed saved-state read does not stop the refresh. It is treated as having no
            // selected filters, so the summary text is built from an empty map.
            val refreshGetSearchStateResult = getSavedSearchStateUseCase(Unit)
            val searchStateParams = refreshGetSearchStateResult.getOrNull()
            transform {
                copy(
                    search = searchMapper.mapToSearchUiModel(globalSearch),
                    selectedFiltersText = searchEditMapper.mapToSelectedFiltersText(searchStateParams?.selectedFilterValues.orEmpty()),
                )
            }
            // The trip type is taken from the refreshed search, so a tab change is reflected in
            // the count message.
            getOffersCount(globalSearch.getTripType())
        }
        // A refresh failure shows the same error screen as a failed initial load.
        val exception = refreshGlobalSearchResult.exceptionOrNull()
        if (exception != null) {
            onSearchStateFailure(exception)
        }
    }

    /**
     * The button is enabled only for a positive count. For example, 0 offers gives a disabled
     * button, and 12 gives an enabled one with the count message for that trip type.
     */
    private fun updateOffersCount(count: Int, tripType: TripType) {
        transform {
            copy(
                search = search.copy(
                    searchButtonText = searchMapper.mapToOffersCountMessage(count, tripType),
                    isSearchButtonEnabled = count > 0,
                    isSearchButtonLoading = false,
                )
            )
        }
    }
}
