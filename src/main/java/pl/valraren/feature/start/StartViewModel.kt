/*
 * Drives the start screen as an MVI view model, turning StartIntent events and use-case results
 * into StartViewState updates and one-off side effects. On creation it starts loading analytics, a
 * token migration, reservation data, the current global search, search criteria and release notes.
 * handleIntent routes UI events to handlers that either emit a navigation or snackbar side effect,
 * or call a use case and fold its result into state through transform. Every search edit goes
 * through refreshGlobalSearch, and each successful search load or refresh then requests the offers
 * count. Some state objects receive the view model itself, and the mappers and string resolver are
 * internal rather than private, so code outside this class in the module can reach them.
 */
package pl.valraren.feature.start

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.architecture.usecase.invoke
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.search.SearchItemUiModel
import pl.valraren.feature.common.search.SearchMapper
import pl.valraren.feature.common.search.SearchTabUiModel
import pl.valraren.feature.common.search.getTripType
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.start.navigation.StartDirection
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.usecase.globalsearch.ClearSelectedFiltersUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.ClearSelectedSortingOptionUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetGlobalSearchUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.RefreshGlobalSearchUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.migrate.MigrateToLoginWithJUD2TokenUseCase
import pl.valraren.library.repositories.domain.usecase.offers.GetOffersCountUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.GetChatBeforeStartUrlUseCase
import pl.valraren.library.repositories.domain.usecase.reservation.esadund.GetEsadundReservationUseCase
import pl.valraren.library.repositories.domain.usecase.searchcriteria.FetchSearchCriteriaStatesUseCase
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase
import pl.valraren.library.repositories.domain.usecase.versions.GetReleaseNotesUseCase
import pl.valraren.navigation.result.arg.OccupancyArg
import timber.log.Timber

/**
 * Hilt supplies every dependency, and the screen starts from a default StartViewState before any
 * use case answers.
 */
@HiltViewModel
internal class StartViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val searchCriteriaStatesUseCase: FetchSearchCriteriaStatesUseCase,
    private val getGlobalSearchUseCase: GetGlobalSearchUseCase,
    private val refreshGlobalSearchUseCase: RefreshGlobalSearchUseCase,
    private val getOffersCountUseCase: GetOffersCountUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    internal val startMapper: StartMapper,
    internal val searchMapper: SearchMapper,
    internal val stringResourceResolver: StringResourceResolver,
    private val clearSelectedSortingOptionUseCase: ClearSelectedSortingOptionUseCase,
    private val clearSelectedFiltersUseCase: ClearSelectedFiltersUseCase,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase,
    private val getReleaseNotesUseCase: GetReleaseNotesUseCase,
    private val migrateToLoginWithJUD2TokenUseCase: MigrateToLoginWithJUD2TokenUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getEsadundReservationUseCase: GetEsadundReservationUseCase,
    private val getChatBeforeStartUrlUseCase: GetChatBeforeStartUrlUseCase,
    private val startAnalytics: StartAnalytics,
) : MviViewModel<StartViewState>(
    initialState = StartViewState(),
    mviConfig = mviConfig,
) {
    /**
     * These calls only start work, and none passes a result to the next, so reordering them does
     * not change the data each step uses.
     */
    init {
        sendMarketUserProperty()
        executeVersionUpgradeMigration()
        fetchEsadundState()
        getCurrentGlobalSearchState()
        fetchSearchCriteriaStates()
        checkReleaseNotes()
    }

    private fun checkReleaseNotes() {
        launch {
            // The dialog state is applied only when the use case succeeds with non-null notes; a
            // failure or null leaves the state untouched.
            getReleaseNotesUseCase(Unit).getOrNull()?.let { notes ->
                transform(ReleaseNotesDialogState(notes))
            }
        }
    }

    private fun executeVersionUpgradeMigration() {
        launch {
            // A failed migration is only logged, so it never changes the screen state.
            migrateToLoginWithJUD2TokenUseCase(Unit).onFailure {
                Timber.e("Migration to JUD2 token error.", it)
            }
        }
    }

    private fun fetchEsadundState() {
        launch {
            // Logged-out users get the unavailable state without calling the reservation use case;
            // for logged-in users a failure only logs and leaves the previous state.
            if (isUserLoggedInUseCase(Unit)) {
                getEsadundReservation()
            } else {
                transform(EsadundUnavailableState)
            }
        }
    }

    private fun fetchSearchCriteriaStates() {
        launch {
            transform(SearchCriteriaLoadingState(this@StartViewModel))
            // The flag true is passed to the criteria use case, and any failure falls back to the
            // empty state after a debug log.
            searchCriteriaStatesUseCase(true).onSuccess {
                transform(SearchCriteriaLoadedState(this@StartViewModel, it))
            }.onFailure {
                Timber.d("Failed to fetch search criteria states", it)
                transform(SearchCriteriaEmptyState)
            }
        }
    }

    private fun getCurrentGlobalSearchState() {
        launch {
            // The loading state is set before the call, so the screen shows progress even if the
            // use case fails.
            transform(GlobalSearchLoadingState(this@StartViewModel))
            getGlobalSearchUseCase().onSuccess {
                transform(GlobalSearchLoadedState(this@StartViewModel, it))
                // The trip type comes from the loaded search result, so the count text matches the
                // search just shown; the count is never requested after a failure.
                getOffersCount(tripType = it.getTripType())
            }.onFailure { throwable ->
                onSearchStateFailure(throwable)
            }
        }
    }

    private suspend fun getEsadundReservation() {
        // Inside these lambdas this is still the view model, which the ready state receives.
        getEsadundReservationUseCase(Unit).onSuccess {
            transform(EsadundReservationReadyState(this, it))
        }.onFailure {
            Timber.e("No esadund reservation ${it.message}")
        }
    }

    private suspend fun getOffersCount(tripType: TripType) {
        // The count is converted to Int before it goes into the button text and the enabled check.
        getOffersCountUseCase().onSuccess { count ->
            updateOffersCount(count.toInt(), tripType)
        }.onFailure {
            // A failed count shows the placeholder text and stops the button's loading indicator.
            transform(OffersCountPlaceholderState(this))
        }
    }

    /**
     * Only emits a navigation side effect and never changes state.
     */
    private fun goToMyTuiButtonPressed() {
        launch {
            emitSideEffect(StartDirection.ToMyTui)
        }
    }

    private fun goToReservationDetailsButtonPressed(reservationNumber: String) {
        launch {
            // The market decides the destination: PL opens the legacy details screen and CZ the
            // newer one, while any other market emits nothing.
            getSelectedMarketTypeUseCase().onSuccess { marketType ->
                when (marketType) {
                    MarketType.PL -> emitSideEffect(StartDirection.ToLegacyReservationDetails(reservationNumber = reservationNumber))
                    MarketType.CZ -> emitSideEffect(StartDirection.ToReservationDetails(reservationNumber = reservationNumber))
                    else -> {}
                }
            }.onFailure {
                // A failure to read the market shows a snackbar whose text is mapped from the
                // error.
                emitSideEffect(StartSideEffect.ShowErrorSnackBar(stringResourceResolver.getString(it.mapToSnackBarErrorMessage())))
            }
        }
    }

    private fun onAirportsPicked(airports: List<String>) {
        launch {
            // Only the airports field of Params is set here; the other fields keep their defaults.
            refreshGlobalSearch(
                RefreshGlobalSearchUseCase.Params(
                    airports = airports,
                ),
            )
        }
    }

    private fun onChatBeforeStartPressed(reservationNumber: String) {
        launch {
            // The reservation number is sent to the use case, and on success the returned URL is
            // opened in a web view.
            getChatBeforeStartUrlUseCase(reservationNumber).onSuccess { chatUrl ->
                emitSideEffect(
                    StartDirection.ToChatInWebView(chatUrl),
                )
            }.onFailure {
                emitSideEffect(StartSideEffect.ShowErrorSnackBar(stringResourceResolver.getString(it.mapToSnackBarErrorMessage())))
            }
        }
    }

    /**
     * Only the destination codes are set, in the same way as for airports.
     */
    private fun onDestinationsPicked(destinationCodes: List<String>) {
        launch {
            refreshGlobalSearch(
                RefreshGlobalSearchUseCase.Params(
                    destinationCodes = destinationCodes,
                ),
            )
        }
    }

    private fun onDialogClosed() {
        transform(DialogClosedState)
    }

    /**
     * For occupancies with 2 and 1 adults, each with one child, adultsCount is 3 and the birth
     * dates list holds both dates in occupancy order.
     */
    private fun onParticipantsPicked(occupancies: List<OccupancyArg>) {
        launch {
            val occupancySize = occupancies.sumOf { it.adultsCount }
            val childrenAges = occupancies.flatMap { occupancy -> occupancy.childrenBirthDatesIso }
            // The raw occupancies are also mapped and sent along with the flattened counts.
            val occupanciesUiModels = searchMapper.mapToOccupancies(occupancies)
            refreshGlobalSearch(
                RefreshGlobalSearchUseCase.Params(
                    adultsCount = occupancySize,
                    childrenBirthDates = childrenAges,
                    occupancies = occupanciesUiModels,
                ),
            )
        }
    }

    private fun onPeriodPicked(startDateIso: String?, endDateIso: String?) {
        launch {
            // A cleared date arrives as null and is sent as an empty string.
            refreshGlobalSearch(
                RefreshGlobalSearchUseCase.Params(
                    startDate = startDateIso ?: "",
                    endDate = endDateIso ?: "",
                ),
            )
        }
    }

    private fun onRecommendedPressed(id: String) {
        launch {
            // The id is looked up in the recommendations already held in state, not fetched again.
            val recommendation = viewState.value.recommendations.find { it.id == id }
            // A missing recommendation or one without a URL opens the offers list, with a null id
            // when nothing matched; otherwise the URL opens in custom tabs.
            if (recommendation?.webViewUrl.isNullOrEmpty()) {
                emitSideEffect(StartDirection.ToOffersList(recommendation?.id))
            } else {
                recommendation.webViewUrl?.let { url ->
                    emitSideEffect(StartDirection.ToCustomTabs(url))
                }
            }
        }
    }

    /**
     * Only emits the hotel search direction and never changes state.
     */
    private fun onSearchIconPressed() {
        launch {
            emitSideEffect(StartDirection.ToHotelSearch)
        }
    }

    /**
     * The handler only launches selectSearchItem; the selection logic lives there.
     */
    private fun onSearchItemSelected(item: SearchItemUiModel) {
        launch { selectSearchItem(item) }
    }

    /**
     * Used for every search load and refresh failure, so both paths end in the same error screen.
     */
    private fun onSearchStateFailure(throwable: Throwable) {
        // Any search error shows the error screen state, with the generic retry label.
        transform {
            // The mapped error state keeps its content, but its filled button label is replaced
            // with the generic error label.
            copy(
                search = search.copy(
                    errorScreenState = errorScreenStateMapper.mapToErrorScreenState(throwable).copy(
                        filledButtonText = stringResourceResolver.getString(
                            pl.valraren.core.localization.R.string.common_screenState_genericError_filledButton_label,
                        ),
                    ),
                    isErrorScreenStateVisible = true,
                ),
            )
        }
    }

    private fun onSearchStateRefreshed() {
        // Sorting and filters are cleared, each awaited in turn, before the search is reloaded, so
        // the reload sees no stale choices.
        launch {
            clearSelectedSortingOptionUseCase(Unit)
            clearSelectedFiltersUseCase(Unit)
            getCurrentGlobalSearchState()
        }
    }

    /**
     * Like item selection, the handler only launches selectSearchTab.
     */
    private fun onSearchTabSelected(tab: SearchTabUiModel) {
        launch { selectSearchTab(tab) }
    }

    /**
     * Only the stay duration range is set in Params.
     */
    private fun onStayLengthPicked(durationFrom: Int, durationTo: Int) {
        launch {
            refreshGlobalSearch(
                RefreshGlobalSearchUseCase.Params(
                    durationFrom = durationFrom,
                    durationTo = durationTo,
                ),
            )
        }
    }

    /**
     * Internal rather than private, so code elsewhere in the module can start a refresh with any
     * Params.
     */
    internal fun refreshGlobalSearch(params: RefreshGlobalSearchUseCase.Params) {
        launch {
            // The refreshing state is set first, and success then requests a new offers count for
            // the refreshed trip type.
            transform(GlobalSearchRefreshingState)
            refreshGlobalSearchUseCase(params).onSuccess {
                transform(GlobalSearchRefreshedState(this@StartViewModel, it))
                getOffersCount(tripType = it.getTripType())
            }.onFailure { throwable ->
                onSearchStateFailure(throwable)
            }
        }
    }

    private fun sendMarketUserProperty() {
        launch {
            // The market property is sent to analytics only on success; a failure is ignored.
            getSelectedMarketTypeUseCase().onSuccess { marketType ->
                startAnalytics.sendMarketUserProperty(marketType)
            }
        }
    }

    /**
     * A count of 0 disables the search button, while a count of 12 enables it; either way its
     * loading indicator stops.
     */
    private fun updateOffersCount(count: Int, tripType: TripType) {
        transform {
            copy(
                search = search.copy(
                    searchButtonText = searchMapper.mapToOffersCountMessage(count, tripType),
                    isSearchButtonEnabled = count > 0,
                    isSearchButtonLoading = false,
                ),
            )
        }
    }

    /**
     * The only public entry point for UI events; any intent not matched here falls to else and is
     * ignored.
     */
    fun handleIntent(intent: StartIntent) {
        when (intent) {
            is StartIntent.SearchTabSelected -> onSearchTabSelected(intent.tab)
            is StartIntent.SearchItemSelected -> onSearchItemSelected(intent.item)
            is StartIntent.RecommendationPressed -> onRecommendedPressed(intent.id)
            is StartIntent.SearchButtonPressed -> launch {
                // The search button opens the offers list without a recommendation id.
                emitSideEffect(StartDirection.ToOffersList())
            }

            is StartIntent.SearchTryAgainPressed -> launch {
                // Retrying reruns the full load, including the loading state and a fresh offers
                // count.
                getCurrentGlobalSearchState()
            }

            is StartIntent.AirportsPicked -> onAirportsPicked(intent.airports)
            is StartIntent.DestinationsPicked -> onDestinationsPicked(intent.destinationCodes)
            is StartIntent.PeriodPicked -> onPeriodPicked(intent.startDateIso, intent.endDateIso)
            is StartIntent.ParticipantsPicked -> onParticipantsPicked(intent.occupancies)
            is StartIntent.StayLengthPicked -> onStayLengthPicked(intent.durationFrom, intent.durationTo)
            is StartIntent.SearchStateRefreshed -> onSearchStateRefreshed()
            is StartIntent.DialogClosed -> onDialogClosed()
            is StartIntent.SearchIconPressed -> onSearchIconPressed()
            is StartIntent.ChatBeforeStartPressed -> onChatBeforeStartPressed(intent.reservationNumber)
            is StartIntent.GoToMyTuiButtonPressed -> goToMyTuiButtonPressed()
            is StartIntent.GoToReservationDetailsButtonPressed -> goToReservationDetailsButtonPressed(intent.reservationNumber)
            else -> Unit
        }
    }
}
