/*
 * Drives the offers list screen from the saved search state and turns UI intents into view state
 * changes or navigation side effects. On creation it starts a currency lookup and a filters
 * refresh, then loads the list either for the search criteria code from the navigation arguments
 * or for the saved search state, and starts observing favourites. Offers are loaded in pages of a
 * fixed size, and pageNumber is shared by the first load and every later page. When the sort code
 * is flightDate, a last-minute calendar of dates is shown instead: the list is limited to one
 * chosen day (activeLastMinuteDate), and prices for calendar items are fetched as the items are
 * reported shown. Favourite toggles update the list at once and keep one job per offer, so a
 * repeated tap can cancel the request still pending for that offer.
 */
package pl.valraren.feature.offers.list

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.architecture.usecase.invoke
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.core.localization.R as coreR
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.offercard.OfferCardMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.offers.list.mapper.FavouritesErrorMapper
import pl.valraren.feature.offers.list.mapper.FiltersTopBarButtonMapper
import pl.valraren.feature.offers.list.mapper.LastMinuteItemsMapper
import pl.valraren.feature.offers.list.mapper.OffersScreenStateMapper
import pl.valraren.feature.offers.list.mapper.SearchHeaderMapper
import pl.valraren.feature.offers.list.navigation.OffersListDirection
import pl.valraren.library.design.compose.card.OfferCardUiModel
import pl.valraren.library.repositories.domain.error.GeneralError
import pl.valraren.library.repositories.domain.model.market.MarketCurrency
import pl.valraren.library.repositories.domain.model.offers.OffersList
import pl.valraren.library.repositories.domain.model.offers.calendar.CalendarOffer
import pl.valraren.library.repositories.domain.model.offers.filter.OfferPriceSelector
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.usecase.favourites.AddToFavouritesUseCase
import pl.valraren.library.repositories.domain.usecase.favourites.DeleteFromFavouritesUseCase
import pl.valraren.library.repositories.domain.usecase.favourites.ObserveFavouritesUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetSavedSearchStateUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.RefreshGlobalSearchWithSearchCriteriaUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.SaveSearchStateUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.offers.ForceRefreshOffersFiltersUseCase
import pl.valraren.library.repositories.domain.usecase.offers.GetOffersStatusMessagesUseCase
import pl.valraren.library.repositories.domain.usecase.offers.GetPagedOffersListUseCase
import pl.valraren.library.repositories.domain.usecase.offers.GetPromotedOffersUseCase
import pl.valraren.library.repositories.domain.usecase.offers.calendar.GetCalendarOffersForDayUseCase
import pl.valraren.library.repositories.domain.usecase.offers.calendar.GetCalendarOffersUseCase
import pl.valraren.library.repositories.domain.usecase.user.IsUserLoggedInUseCase
import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg
import timber.log.Timber

/**
 * Several dependencies and members are internal, and some transforms receive this view model, so
 * those transforms can use its mappers, its use cases and its mutable paging and currency fields.
 */
@HiltViewModel
@Suppress("TooManyFunctions", "LongParameterList")
internal class OffersListViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val searchHeaderMapper: SearchHeaderMapper,
    private val getSearchStateUseCase: GetSavedSearchStateUseCase,
    private val saveSearchStateUseCase: SaveSearchStateUseCase,
    private val refreshGlobalSearchWithSearchCriteriaUseCase: RefreshGlobalSearchWithSearchCriteriaUseCase,
    private val forceRefreshOffersFiltersUseCase: ForceRefreshOffersFiltersUseCase,
    internal val getPromotedOffersUseCase: GetPromotedOffersUseCase,
    private val getPagedOffersListUseCase: GetPagedOffersListUseCase,
    private val addToFavouritesUseCase: AddToFavouritesUseCase,
    private val deleteFromFavouritesUseCase: DeleteFromFavouritesUseCase,
    private val observeFavouritesUseCase: ObserveFavouritesUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getOffersStatusMessagesUseCase: GetOffersStatusMessagesUseCase,
    internal val offerCardMapper: OfferCardMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    internal val offersScreenStateMapper: OffersScreenStateMapper,
    private val stringResourceResolver: StringResourceResolver,
    private val filtersTopBarButtonMapper: FiltersTopBarButtonMapper,
    private val favouritesErrorMapper: FavouritesErrorMapper,
    private val getCalendarOffersForDayUseCase: GetCalendarOffersForDayUseCase,
    private val getCalendarOffersUseCase: GetCalendarOffersUseCase,
    internal val lastMinuteItemsMapper: LastMinuteItemsMapper,
) : MviViewModel<OffersListViewState>(
    initialState = OffersListViewState(),
    mviConfig = mviConfig,
) {

    // Read once from the fragment arguments. When it is non-null, init loads through the search
    // criteria refresh instead of the saved search state.
    private val searchCriteriaCode: String? =
        OffersListFragmentArgs.fromSavedStateHandle(savedStateHandle).searchCriteriaId

    // Zero-based index of the next page to request. Each request uses the current value and then
    // increments it, a failed extra page decrements it again, and resetList sets it back to 0.
    internal var pageNumber: Int = 0
    // Stays null until getCurrency succeeds. Lists mapped before that, or after a failed lookup,
    // get null passed to the mappers.
    internal var marketCurrency: MarketCurrency? = null
    // Holds the latest add or delete job for each offer code. An entry is overwritten by the next
    // toggle of that offer.
    private val favouritesOperationJobs: MutableMap<String, Job> = mutableMapOf()

    // An empty string means no calendar day is chosen. When a day is set, paging and flightDate
    // re-sorting limit both the start and the end date to that day.
    private var activeLastMinuteDate: String = ""
    // Dates whose calendar price request is still running. This stops a second request for a date
    // that is reported shown again before its answer arrives, and each date is removed on success
    // or failure.
    private var lastMinuteFetchingDates: MutableSet<String> = mutableSetOf()
    // Calendar offers whose price is known, gathered from the full calendar load and from the
    // per-day fetches. clearLastMinuteCalendarCache empties it.
    private var lastMinuteFetchedOffers: MutableSet<CalendarOffer> = mutableSetOf()

    private companion object {
        const val OFFERS_PAGINATION_SIZE = 30
        // A search state with this sort code shows the last-minute calendar instead of the plain
        // list.
        const val FLIGHT_DATE_SORT_CODE = "flightDate"
    }

    // Each call below starts its own coroutine through launch and returns at once. The list load
    // therefore does not wait for the currency or the filter refresh.
    init {
        getCurrency()
        refreshOffersFiltersForCachedSearchState()
        if (searchCriteriaCode != null) {
            fetchOffersListForSearchCriteria(searchCriteriaCode)
        } else {
            fetchOffersListForSavedSearchState()
        }
        observeFavouritesOffers()
    }

    // The single entry point for UI events, with one exhaustive branch per intent. A scroll to the
    // bottom and a try-again press both load the next page, and both dialog dismissals only hide
    // the dialog.
    fun handleIntent(intent: OffersListIntent) {
        when (intent) {
            is OffersListIntent.NavigateUpPressed -> onNavigateUpPressed()
            is OffersListIntent.SearchEditionPressed -> onSearchEditionPressed()
            is OffersListIntent.SearchFilterPressed -> onSearchFilterPressed()
            is OffersListIntent.SearchSortingPressed -> onSearchSortingPressed()
            is OffersListIntent.SortingOptionPicked -> onSortingOptionPicked(intent.sortCode)
            is OffersListIntent.FiltersPicked -> onFiltersPicked(intent.selectedFilters)
            is OffersListIntent.FavouriteIconPressed -> onFavouriteIconPressed(intent.offerCode)
            is OffersListIntent.OfferItemPressed -> onOfferItemPressed(intent.offerCode)
            is OffersListIntent.LoginConfirmPressed -> onLoginConfirmPressed()
            is OffersListIntent.LoginDismissPressed -> hideDialog()
            is OffersListIntent.SearchEdited -> onSearchEdited()
            is OffersListIntent.OfferListScrolledDown -> fetchMoreOffers()
            is OffersListIntent.TryLoadOffersAgainPressed -> fetchMoreOffers()
            is OffersListIntent.PromotionPressed -> onPromotionPressed(intent.offerCode, intent.promotionId)
            is OffersListIntent.PromotionDialogDismissPressed -> hideDialog()
            is OffersListIntent.LastMinuteItemsShown -> onLastMinuteItemsShown(intent.indexes)
            is OffersListIntent.LastMinuteItemPressed -> onLastMinuteItemPressed(intent.date)
            is OffersListIntent.ScreenStatePressed -> onScreenStatePressed()
            is OffersListIntent.DeparturePressed -> onDeparturePressed(intent.offerCode)
            is OffersListIntent.OfferDepartureConfigured -> onOfferDepartureConfigured(intent.offerCode, intent.newOffer)
        }
    }

    // Goes to the same login start destination as a confirmed login dialog.
    private fun onScreenStatePressed() {
        launch {
            emitSideEffect(OffersListDirection.ToLoginStart)
        }
    }

    // Navigates up with a direction that asks the previous screen to refresh its search state.
    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(OffersListDirection.NavigateUpWithRefreshSearchState)
        }
    }

    // A logged-in user toggles the favourite right away. Otherwise no request is sent and only
    // OnFavouriteIconPressedTransform is applied.
    private fun onFavouriteIconPressed(offerCode: String) {
        launch {
            if (isUserLoggedInUseCase()) {
                updateFavourites(offerCode)
            } else {
                transform(OnFavouriteIconPressedTransform)
            }
        }
    }

    private fun hideDialog() {
        launch { transform(HideDialogTransform) }
    }

    // hideDialog starts its own coroutine, so the hide and the navigation are two separate
    // launched steps.
    private fun onLoginConfirmPressed() {
        launch {
            hideDialog()
            emitSideEffect(OffersListDirection.ToLoginStart)
        }
    }

    // Looks up the offer by code in the current state and then its promotion by id. If either one
    // is missing, nothing changes.
    private fun onPromotionPressed(offerCode: String, promotionId: String) {
        launch {
            viewState.value.offers
                .find { it.offerCode == offerCode }
                ?.promotions
                ?.find { it.id == promotionId }
                ?.let { selectedPromotion ->
                    transform(OnPromotionPressedTransform(selectedPromotion))
                }
        }
    }

    // The indexes are positions in lastMinuteItems. Only items without a price and without a
    // request in flight are kept. Example: for indexes [1, 2, 3], where item 2 already has a price
    // and item 3's date is still fetching, only item 1's date is requested.
    private fun onLastMinuteItemsShown(indexes: List<Int>) {
        launch {
            viewState.value.lastMinuteItems
                .filterIndexed { index, _ -> indexes.contains(index) }
                .filter { it.price.isEmpty() }
                .filter { !lastMinuteFetchingDates.contains(it.date) }
                .map { it.date }
                .also { dates ->
                    if (dates.isNotEmpty()) {
                        // The dates are marked as in flight before the fetch starts, so repeated
                        // reports during the request skip them.
                        lastMinuteFetchingDates.addAll(dates)
                        fetchPricesForLastMinuteCalendar(dates)
                    }
                }
        }
    }

    // The transform picks the selection first, and the selected item is then read back from the
    // new state. If the transform leaves no item selected, no list is loaded.
    private fun onLastMinuteItemPressed(date: String) {
        launch {
            transform(OnLastMinuteItemPressedTransform(this@OffersListViewModel, date))
            resetList()
            val selectedItem = viewState.value.lastMinuteItems.find { it.isSelected }
            selectedItem?.let { fetchOffersListForLastMinuteCalendarItem(it.date) }
        }
    }

    // Only the filters of the saved state are replaced. The state is saved before the list is
    // reloaded, and a flightDate sort code can bring the calendar back during the refresh.
    private fun onFiltersPicked(selectedFilters: Map<String, List<String>>) {
        launch {
            getSearchStateUseCase(Unit)
                .onSuccess {
                    hideLastMinuteCalendar()
                    showOffersLoading()
                    val newSearchState = it.copy(selectedFilterValues = selectedFilters)
                    saveSearchStateUseCase(newSearchState)
                    resetList()
                    // The return skips the error screen below. Only a failure to read the saved
                    // search state reaches it.
                    return@launch refreshOffersListForSearchState(newSearchState)
                }
            showErrorScreenState(GeneralError)
        }
    }

    // If the saved state cannot be read, the new sort code is not stored, but the list is still
    // reset and reloaded.
    private fun onSortingOptionPicked(sortCode: String) {
        launch {
            getSearchStateUseCase(Unit)
                .getOrNull()
                ?.let { it.copy(sortCode = sortCode) }
                ?.also { saveSearchStateUseCase(it) }

            resetList()

            // When switching to flightDate with a day already chosen, only that day is reloaded
            // and the calendar is not rebuilt. Every other case does a full reload, which also
            // clears the calendar day.
            if (sortCode == FLIGHT_DATE_SORT_CODE && activeLastMinuteDate.isNotEmpty()) {
                fetchOffersListForLastMinuteCalendarItem()
            } else {
                fetchOffersListForSavedSearchState()
            }
        }
    }

    private fun onOfferItemPressed(offerCode: String) {
        launch {
            emitSideEffect(OffersListDirection.ToHotelCard(offerCode))
        }
    }

    private fun onSearchFilterPressed() {
        launch {
            emitSideEffect(OffersListDirection.ToOffersFilter)
        }
    }

    private fun onSearchSortingPressed() {
        launch {
            emitSideEffect(OffersListDirection.ToSortingOptions)
        }
    }

    private fun onDeparturePressed(offerCode: String) {
        launch {
            emitSideEffect(OffersListDirection.ToDepartureConfiguration(offerCode))
        }
    }

    private fun onOfferDepartureConfigured(offerCode: String, newOffer: DepartureConfigurationOfferArg) {
        launch {
            // The price selector comes from the saved filters and falls back to PER_PERSON when
            // the state or the filter is missing.
            val priceSelector = getSearchStateUseCase().getOrNull()?.getPriceSelector()
                ?: OfferPriceSelector.PER_PERSON

            transform(OnOfferDepartureConfiguredTransform(this@OffersListViewModel, offerCode, newOffer, priceSelector))
        }
    }

    private fun onSearchEditionPressed() {
        launch {
            emitSideEffect(OffersListDirection.ToSearchEdition)
        }
    }

    // FetchMoreOffersTransform is applied before anything else. Without a readable search state
    // the coroutine stops after that transform and sends no request.
    private fun fetchMoreOffers() {
        launch {
            transform(FetchMoreOffersTransform)

            val searchState = getSearchStateUseCase().getOrNull() ?: return@launch
            // With a calendar day active, extra pages use the same one-day range as the first page
            // of that day.
            val dateAwareSearchState = if (activeLastMinuteDate.isNotEmpty()) {
                searchState.copy(startDate = activeLastMinuteDate, endDate = activeLastMinuteDate)
            } else {
                searchState
            }
            // Example: after a first load pageNumber is 1, so this requests page 1 and leaves the
            // field at 2. If the request fails, it goes back to 1.
            getPagedOffersList(pageNumber++, dateAwareSearchState)
                .onSuccess { moreOffers ->
                    val offers = viewState.value.offers.toMutableList()
                    // New cards are appended to the current list. Promoted offers are only fetched
                    // with the first page in loadOffersList, never here.
                    offers.addAll(
                        offerCardMapper.mapToUiModels(
                            moreOffers.offers,
                            marketCurrency,
                            dateAwareSearchState.getPriceSelector(),
                            true,
                        ),
                    )
                    showOfferList(offers, moreOffers.offersListState)
                }
                .onFailure {
                    // The failed page is asked for again on try again.
                    pageNumber--
                    showTryLoadAgainOffersItem()
                }
        }
    }

    // A null date reuses activeLastMinuteDate. The start and end dates are both
    // overwritten with that day, and the saved search state is not changed.
    private fun fetchOffersListForLastMinuteCalendarItem(date: String? = null) {
        launch {
            showOffersLoading()
            // Only a given date replaces the active day. The no-argument call reuses the day that
            // is already active.
            date?.let { activeLastMinuteDate = it }

            // If the saved state cannot be read, the error screen is shown instead.
            getSearchStateUseCase()
                .map { it.copy(startDate = activeLastMinuteDate, endDate = activeLastMinuteDate) }
                .onSuccess { loadOffersList(searchState = it) }
                .onFailure { showErrorScreenState(it) }
        }
    }

    // Clears the calendar day and the fetched calendar offers before reloading, so the rebuilt
    // calendar or the full list starts from the whole saved date range.
    private fun fetchOffersListForSavedSearchState() {
        launch {
            // Hides an earlier error screen before the loading state is shown.
            transform { copy(isErrorScreenStateVisible = false) }
            showOffersLoading()
            clearLastMinuteCalendarCache()
            getSearchStateUseCase()
                .onSuccess { refreshOffersListForSearchState(it) }
                .onFailure { showErrorScreenState(it) }
        }
    }

    private fun clearLastMinuteCalendarCache() {
        lastMinuteFetchedOffers.clear()
        activeLastMinuteDate = ""
    }

    // Used only from init, when the screen is opened with a search criteria code.
    private fun fetchOffersListForSearchCriteria(searchCriteriaCode: String) {
        launch {
            transform { copy(isErrorScreenStateVisible = false) }
            showOffersLoading()

            // The search state is read only after this refresh call returns, and both results must
            // succeed before the list is loaded.
            val refreshResult = refreshGlobalSearchWithSearchCriteriaUseCase(
                RefreshGlobalSearchWithSearchCriteriaUseCase.Params(searchCriteriaCode),
            )
            val searchStateResult = getSearchStateUseCase()

            if (refreshResult.isSuccess && searchStateResult.isSuccess) {
                val searchState = searchStateResult.getOrNull() ?: return@launch
                refreshOffersListForSearchState(searchState)
            } else {
                // The refresh error is preferred over the state-read error, and a generic
                // Throwable covers the case where neither holds an exception.
                showErrorScreenState(
                    refreshResult.exceptionOrNull()
                        ?: searchStateResult.exceptionOrNull()
                        ?: Throwable("Unknown error"),
                )
            }
        }
    }

    // Paging is reset before the reload so the edited search starts again at page 0.
    private fun onSearchEdited() {
        launch {
            resetList()
            fetchOffersListForSavedSearchState()
        }
    }

    // Only resets paging and scrolls to the top. The old offers stay in the state until the next
    // showOfferList replaces them.
    private suspend fun resetList() {
        pageNumber = 0
        emitSideEffect(OffersListSideEffect.ScrollListToTheTop)
    }

    // flightDate goes through the calendar. Any other sort code hides the calendar and loads the
    // plain list.
    private suspend fun refreshOffersListForSearchState(searchState: SearchState) {
        if (searchState.sortCode == FLIGHT_DATE_SORT_CODE) {
            showLastMinuteCalendar(searchState)
        } else {
            hideLastMinuteCalendar()
            loadOffersList(searchState)
        }
    }

    private fun showTryLoadAgainOffersItem() {
        transform(TryLoadAgainOffersItemTransform)
    }

    private fun showOffersLoading() {
        transform(ShowOffersLoadingTransform)
    }

    private fun hideLastMinuteCalendar() {
        transform(HideLastMinuteCalendarTransform)
    }

    // Promoted offers and the current page are requested in parallel inside one scope, and both
    // are awaited before the result is handled. The page request also advances pageNumber.
    private suspend fun loadOffersList(searchState: SearchState) = coroutineScope {
        val promotedOffersJob = async { getPromotedOffersUseCase(searchState) }
        val offersJob = async { getPagedOffersList(pageNumber++, searchState) }

        val promotedOffersResult = promotedOffersJob.await()
        val offersResult = offersJob.await()

        // Promoted offers are optional; only a failure of the regular list ends in the error screen.
        if (offersResult.isSuccess) {
            val offersList = offersResult.getOrThrow()
            val promotedOffers = promotedOffersResult.getOrNull()
            // Promoted offers come first in the list.
            val allOffers = promotedOffers?.offers.orEmpty() + offersList.offers
            // Missing totals count as zero. Example: 2 promoted plus 40 regular gives a header
            // count of 42, and 0 plus 40 when the promoted request fails.
            val offersCount = promotedOffers?.pagination?.totalCount.orZero() +
                offersList.pagination.totalCount.orZero()
            // The filters button and the header are updated only when the regular list loads.
            updateFiltersTopBarButton(searchState.selectedFilterValues)
            updateSearchHeader(searchState, offersCount)
            showOfferList(
                offerCardMapper.mapToUiModels(
                    allOffers,
                    marketCurrency,
                    searchState.getPriceSelector(),
                    true,
                ),
                offersList.offersListState,
            )
        } else {
            // A failed result with no exception still shows the error screen, using a generic
            // Throwable.
            showErrorScreenState(offersResult.exceptionOrNull() ?: Throwable("Unknown error"))
        }
    }

    // Builds calendar items from the calendar offers and remembers those whose price is already
    // fetched.
    private suspend fun showLastMinuteCalendar(searchState: SearchState) {
        getCalendarOffersUseCase(Unit)
            .onSuccess { calendarOffers ->
                lastMinuteItemsMapper.mapDatesToLastMinuteUiModels(searchState.tripType, calendarOffers, searchState.getPriceSelector(), marketCurrency)
                    .also {
                        lastMinuteFetchedOffers.addAll(calendarOffers.filter { it.isPriceFetched })
                    }
                    .also { datesItems ->
                        return@onSuccess if (datesItems.isEmpty()) {
                            loadOffersList(searchState)
                        } else {
                            transform(ShowLastMinuteCalendarTransform(datesItems))
                            emitSideEffect(OffersListSideEffect.ScrollCalendarToTheLeft)
                            // This launches its own coroutine, and it sets activeLastMinuteDate to
                            // the first date.
                            fetchOffersListForLastMinuteCalendarItem(datesItems[0].date)
                        }
                    }
            }
            .onFailure { loadOffersList(searchState) }
    }

    // The price selector is read once for the whole batch, and the dates are then fetched one
    // after another.
    private suspend fun fetchPricesForLastMinuteCalendar(lastMinuteDates: List<String>) {
        val priceSelector = getSearchStateUseCase(Unit).getOrNull()?.getPriceSelector()
            ?: OfferPriceSelector.PER_PERSON
        for (date in lastMinuteDates) {
            getCalendarOffersForDayUseCase(date)
                .onSuccess { getCalendarOffersDto ->
                    val updatedLastMinuteItems = lastMinuteItemsMapper.updateLastMinuteUiModelsWithFetchedPrice(
                        date,
                        priceSelector,
                        marketCurrency,
                        viewState.value.lastMinuteItems,
                        getCalendarOffersDto.calendarOffers.firstOrNull(),
                    )
                    transform(FetchPricesForLastMinuteCalendarTransform(updatedLastMinuteItems))
                    lastMinuteFetchingDates.remove(date)
                    getCalendarOffersDto.calendarOffers.firstOrNull()?.also {
                        lastMinuteFetchedOffers.add(it)
                    }
                }
                .onFailure {
                    // Removing a failed date lets a later shown report request it again.
                    lastMinuteFetchingDates.remove(date)
                    Timber.e("Cannot fetch price for date $date")
                }
        }
    }

    // The page number is passed as given, with a fixed page size of 30.
    internal suspend fun getPagedOffersList(pageNumber: Int, searchState: SearchState): Result<OffersList> =
        getPagedOffersListUseCase(GetPagedOffersListUseCase.Input(pageNumber, OFFERS_PAGINATION_SIZE, searchState))

    private suspend fun showOfferList(offersUiModels: List<OfferCardUiModel>, offersListState: OffersList.OffersListState) {
        // A status message is only requested for an empty list, and a failed request leaves it
        // null.
        val offersStatusMessage = if (offersUiModels.isEmpty()) {
            getOffersStatusMessagesUseCase(Unit).getOrNull()
        } else {
            null
        }
        transform(ShowOfferListTransform(offersUiModels, this, offersListState, offersStatusMessage))
    }

    // Returns a new list in which only the offer with the matching code is copied with the new
    // flag. The other items are kept as they are.
    private fun OffersListViewState.setFavourite(offerCode: String, isFavourite: Boolean): List<OfferCardUiModel> =
        offers.map { offer ->
            if (offer.offerCode == offerCode) {
                offer.copy(favourite = isFavourite)
            } else {
                offer
            }
        }

    // Runs for as long as the view model's launched work runs, passing every favourites event to
    // FavouritesEventCollector.
    private fun observeFavouritesOffers() {
        launch {
            observeFavouritesUseCase().collect(FavouritesEventCollector(this@OffersListViewModel))
        }
    }

    // Forces a refresh of the offers filters when the screen opens, separately from the list load.
    private fun refreshOffersFiltersForCachedSearchState() {
        launch {
            forceRefreshOffersFiltersUseCase(Unit).isFailure
        }
    }

    // Clears the search label and sets the list status to ContentLoaded, so the list no longer
    // shows as loading behind the error screen.
    private fun showErrorScreenState(error: Throwable) {
        transform {
            copy(
                header = header.copy(
                    searchLabel = "",
                ),
                screenState = errorScreenStateMapper.mapToErrorScreenState(error),
                listStatus = OfferListStatusUiState.ContentLoaded,
                isErrorScreenStateVisible = true,
            )
        }
    }

    private fun updateFiltersTopBarButton(selectedFilterValues: Map<String, List<String>>) {
        transform {
            copy(
                filtersButton = filtersTopBarButtonMapper.mapToFiltersTopBarButtonUiModel(selectedFilterValues),
            )
        }
    }

    // Only stores the currency. Cards already on screen are not mapped again, and later mappings
    // pick it up.
    private fun getCurrency() {
        launch {
            getSelectedMarketCurrencyUseCase(Unit)
                .onSuccess { marketCurrency = it }
                .onFailure { Timber.e("Failed to get market currency") }
        }
    }

    // A new toggle cancels a pending add or delete of the same offer, so only its latest operation
    // can write the offer's final favourite flag; other offers' requests go on.
    private fun updateFavourites(offerCode: String) {
        // The direction depends on the flag shown now. The add and delete jobs set that flag
        // before their requests, so a second tap goes the other way. Example: tapping a
        // non-favourite starts an add that shows true; tapping again before the answer cancels
        // that add and starts a delete that shows false.
        viewState.value.offers
            .find { it.offerCode == offerCode }
            ?.let { offer ->
                favouritesOperationJobs[offerCode] = if (offer.favourite) {
                    favouritesOperationJobs[offerCode]?.cancel()
                    deleteFromFavourites(offerCode)
                } else {
                    favouritesOperationJobs[offerCode]?.cancel()
                    addToFavourites(offerCode)
                }
            }
    }

    // Sets the flag before the request and returns the launched job. On success a success snackbar
    // is shown; on failure a mapped error snackbar is shown and the flag is reverted.
    private fun addToFavourites(offerCode: String) = launchAndGetJob {
        setFavouritesStatus(offerCode, isFavourite = true)
        addToFavouritesUseCase(offerCode)
            .onSuccess {
                stringResourceResolver
                    .getString(coreR.string.favourites_offer_snackbar_addToFavoritesSuccess_label)
                    .also { emitSideEffect(OffersListSideEffect.ShowFavouritesSuccessSnackbar(it)) }
            }.onFailure { error ->
                favouritesErrorMapper
                    .mapAddToFavouritesError(error)
                    .also { emitSideEffect(OffersListSideEffect.ShowFavouritesErrorSnackbar(it)) }

                setFavouritesStatus(offerCode = offerCode, isFavourite = false)
            }
    }

    // Also updates the flag before the request. A failed delete restores the flag without showing
    // any snackbar.
    private fun deleteFromFavourites(offerCode: String) = launchAndGetJob {
        setFavouritesStatus(offerCode, isFavourite = false)
        deleteFromFavouritesUseCase(offerCode)
            .onFailure {
                setFavouritesStatus(offerCode, isFavourite = true)
            }
    }

    // Reads the first value under the priceSelector filter key as an enum name. Example:
    // {"priceSelector": ["PER_PERSON"]} gives PER_PERSON, and a missing key also gives PER_PERSON.
    private fun SearchState.getPriceSelector(): OfferPriceSelector =
        selectedFilterValues["priceSelector"]
            ?.let { selectorName -> OfferPriceSelector.valueOf(selectorName[0]) }
            ?: OfferPriceSelector.PER_PERSON

    // The one place where a single offer's favourite flag is written. It serves the early update,
    // the revert after a failure, and callers that hold this view model.
    internal fun setFavouritesStatus(offerCode: String, isFavourite: Boolean) {
        transform {
            copy(offers = setFavourite(offerCode, isFavourite))
        }
    }

    // The count is the sum of promoted and regular totals worked out in loadOffersList.
    private fun updateSearchHeader(searchState: SearchState, offersCount: Int?) {
        transform {
            copy(
                header = searchHeaderMapper.mapToSearchHeaderUiModel(searchState, offersCount),
            )
        }
    }
}
