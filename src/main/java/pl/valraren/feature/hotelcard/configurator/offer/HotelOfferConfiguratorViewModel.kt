/*
 * Drives a hotel offer picker screen: it loads a saved hotel search state, applies the selected
 * airport and duration filters, fetches a price calendar, narrows it to one month of departures
 * and shows those offers. Changes from the month arrows, the sort picker, search editing and
 * departure reconfiguration go through the same loop: read the search state, save an edited copy,
 * then call loadHotelOffers. That function reads the stored state again, without a forced refresh,
 * and redraws the list. The view model keeps its own copies of the currency text, the loaded
 * offers, the selected offer code and the trip type, apart from the view state. Continue, search
 * edition and navigation read those copies.
 */
package pl.valraren.feature.hotelcard.configurator.offer

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

import org.jetbrains.annotations.VisibleForTesting

import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.toFirstDayOfMonth
import pl.valraren.core.datetime.toLastDayOfMonth
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.hotelcard.configurator.offer.model.MonthlyOffersUiModel.HotelOffersStatusUiModel
import pl.valraren.feature.hotelcard.configurator.offer.model.SearchBarUiModel
import pl.valraren.feature.hotelcard.configurator.offer.navigation.HotelOfferConfiguratorDirection
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.format.date.parseToLocalDate
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferDetails
import pl.valraren.library.repositories.domain.model.offers.details.HotelOfferFilters
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelOffersFiltersUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelPriceCalendarUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelSearchStateUseCase
import pl.valraren.library.repositories.domain.usecase.offers.details.SaveHotelSearchStateUseCase
import pl.valraren.navigation.result.arg.DepartureConfigurationOfferArg

import timber.log.Timber

/**
 * Screen state changes go through transform with reducers that copy the current state. One-off
 * navigation and snackbar events go through emitSideEffect. The offer and hotel codes come from
 * the fragment arguments and are passed unchanged to every search state read.
 */
@HiltViewModel
internal class HotelOfferConfiguratorViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getHotelSearchStateUseCase: GetHotelSearchStateUseCase,
    private val saveHotelSearchStateUseCase: SaveHotelSearchStateUseCase,
    private val getHotelPriceCalendarUseCase: GetHotelPriceCalendarUseCase,
    private val getHotelOffersFiltersUseCase: GetHotelOffersFiltersUseCase,
    internal val hotelOfferConfiguratorMapper: HotelOfferConfiguratorMapper,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    internal val errorScreenStateMapper: ErrorScreenStateMapper,
    internal val stringResourceResolver: StringResourceResolver,
) : MviViewModel<HotelOfferConfiguratorViewState>(
    HotelOfferConfiguratorViewState(),
    mviConfig,
) {
    /**
     * Nullable, and passed as is into the search state, filter and navigation inputs. It is also
     * the preselected offer each time a non-empty month loads.
     */
    private val offerCodeArg: String? =
        HotelOfferConfiguratorFragmentArgs.fromSavedStateHandle(savedStateHandle).offerCode
    private val hotelCodeArg =
        HotelOfferConfiguratorFragmentArgs.fromSavedStateHandle(savedStateHandle).hotelCode

    /**
     * Set once during setup and passed to every offer mapping, so prices keep the currency text
     * fetched at start.
     */
    private var currencyDisplayValue: String = ""
    /**
     * Holds only the offers of the displayed month, after filtering. It is edited in place when a
     * departure is reconfigured, and continue searches it.
     */
    private var hotelOffers: List<HotelOfferDetails> = emptyList()

    /**
     * Can hold a code that matches no loaded offer. Continue then shows an error instead of
     * navigating.
     */
    @VisibleForTesting
    var selectedOfferCode: String? = null

    /**
     * Stays null until the first successful price calendar load, so search edition and continue
     * fail before that point.
     */
    @VisibleForTesting
    var tripType: TripType? = null

    /**
     * Setup starts as soon as the view model is created, so loading begins before the view sends
     * any intent.
     */
    init {
        setupInitialData()
    }

    /**
     * The two arrow cases pass lambdas that get the currently saved start date. From a start date
     * in March, the start arrow yields the first and last day of February and the end arrow those
     * of April. A null start date stays null through the safe calls, which clears the saved range.
     */
    fun handleIntent(intent: HotelOfferConfiguratorIntent) {
        when (intent) {
            is HotelOfferConfiguratorIntent.NavigateUpPressed -> onNavigateUpPressed()
            is HotelOfferConfiguratorIntent.SearchEditionPressed -> onSearchEditionPressed()
            is HotelOfferConfiguratorIntent.SearchEdited -> onSearchEdited()
            is HotelOfferConfiguratorIntent.HotelOfferSelected -> onHotelOfferSelected(intent.offerCode)
            is HotelOfferConfiguratorIntent.MonthSelectBarStartArrowPressed ->
                onMonthSelectBarArrowPressed(
                    { startDate -> startDate?.minus(1, DateTimeUnit.MONTH)?.toFirstDayOfMonth() },
                    { startDate -> startDate?.minus(1, DateTimeUnit.MONTH)?.toLastDayOfMonth() },
                )

            is HotelOfferConfiguratorIntent.MonthSelectBarEndArrowPressed ->
                onMonthSelectBarArrowPressed(
                    { startDate -> startDate?.plus(1, DateTimeUnit.MONTH)?.toFirstDayOfMonth() },
                    { startDate -> startDate?.plus(1, DateTimeUnit.MONTH)?.toLastDayOfMonth() },
                )

            is HotelOfferConfiguratorIntent.ContinuePressed -> onContinuePressed()
            is HotelOfferConfiguratorIntent.HotelOfferSortingPressed -> onSortIconPressed()
            is HotelOfferConfiguratorIntent.SortingOptionPicked -> onSortingOptionPicked(intent.sortType)
            is HotelOfferConfiguratorIntent.HotelOfferDeparturePressed -> onHotelOfferDeparturePressed(intent.offerCode)
            is HotelOfferConfiguratorIntent.OfferDepartureConfigured -> onOfferDepartureConfigured(
                intent.offerCode,
                intent.newOffer,
            )

            is HotelOfferConfiguratorIntent.ErrorScreenStateFilledButtonPressed -> {
                // Retry sends the user straight to the offer reload. It skips the currency and
                // filter steps of setup.
                onErrorScreenStateFilledButtonPressed()
            }
        }
    }

    /**
     * Both calls run one after the other in a single coroutine, so the currency text is set before
     * any offer mapping. Only this read asks for a forced refresh of the search state.
     */
    private fun setupInitialData() {
        launch {
            getSelectedMarketCurrencyUseCase(Unit)
                .onSuccess { currency ->
                    currencyDisplayValue = marketCurrencyMapper.mapToDisplayValue(currency)
                }
                .onFailure {
                    // A failed currency lookup does not stop the flow. Loading goes on with an
                    // empty currency text.
                    currencyDisplayValue = ""
                }
            getHotelSearchStateUseCase(
                input = GetHotelSearchStateUseCase.Input(
                    offerCode = offerCodeArg,
                    hotelCode = hotelCodeArg,
                    forceUpdate = true,
                ),
            )
                .onSuccess { hotelSearchState ->
                    onInitHotelSearchStateSuccess(hotelSearchState)
                }
                .onFailure { error ->
                    showFullScreenErrorScreenState(error)
                }
        }
    }

    /**
     * Sets the start arrow from the initial start date and turns on the loading flag. showOffers
     * or an error path turns the flag off again later.
     */
    private fun onInitHotelSearchStateSuccess(hotelSearchState: HotelSearchState) {
        transform { val state = this
            state.copy(
                monthlyOffers = state.monthlyOffers.copy(
                    isStartArrowVisible = hotelOfferConfiguratorMapper.mapToIsMonthlyOffersStartArrowVisible(
                        hotelSearchState.startDate,
                    ),
                ),
                isLoading = true,
            )
        }

        // The filters need the trip type from this state, so they are fetched only after the
        // search state read succeeds.
        initFilters(hotelSearchState)
    }

    /**
     * Passing initial = true with the argument offer code and trip type asks the filter use case
     * for the starting filter set. A failure here replaces the whole screen with an error.
     */
    private fun initFilters(hotelSearchState: HotelSearchState) {
        launch {
            getHotelOffersFiltersUseCase(
                GetHotelOffersFiltersUseCase.Input(
                    initial = true,
                    offerCode = offerCodeArg,
                    tripType = hotelSearchState.tripType,
                ),
            )
                .onSuccess { hotelOffersFilters -> onGetHotelOffersFiltersSuccess(hotelOffersFilters, hotelSearchState) }
                .onFailure { error -> showFullScreenErrorScreenState(error) }
        }
    }

    /**
     * Failures are split by stage. A failed search state read shows the full screen error. A
     * failed price calendar keeps the page and shows the error inside the monthly section together
     * with the search state.
     */
    private fun loadHotelOffers() {
        launch {
            showLoadingHotelOffers()
            // This read has no forceUpdate flag. It picks up whatever the save callers stored just
            // before calling here.
            getHotelSearchStateUseCase(
                input = GetHotelSearchStateUseCase.Input(
                    offerCode = offerCodeArg,
                    hotelCode = hotelCodeArg,
                ),
            ).onSuccess { hotelSearchState ->
                getHotelPriceCalendarUseCase(Unit)
                    .onSuccess { unfilteredHotelOffers ->
                        handleHotelPriceCalendar(
                            hotelSearchState = hotelSearchState,
                            unfilteredHotelOffers = unfilteredHotelOffers,
                        )
                    }
                    .onFailure { error ->
                        showMonthlyOffersErrorScreenState(error, hotelSearchState)
                    }
            }
                .onFailure { error ->
                    Timber.e("An error occurred while retrieving hotelSearchState", error)
                    showFullScreenErrorScreenState(error)
                }
        }
    }

    /**
     * This is the only place tripType is set. It happens before the empty check, so an empty month
     * still enables search edition.
     */
    private suspend fun handleHotelPriceCalendar(
        hotelSearchState: HotelSearchState,
        unfilteredHotelOffers: List<HotelOfferDetails>,
    ) {
        tripType = hotelSearchState.tripType
        hotelOffers = filterOffersToSingleMonth(
            unfilteredHotelOffers,
            hotelSearchState.startDate,
        )

        // An empty month skips the offer selection reset and the date range setup.
        if (hotelOffers.isEmpty()) {
            showEmptyOffers(hotelSearchState)
        } else {
            // Each reload with offers resets the selection to the argument code, so a code the
            // user picked earlier is replaced.
            selectedOfferCode = offerCodeArg
            showOffers(hotelSearchState, hotelOffers)

            // When no startDate is set, it indicates that user didn't select a month
            // In such case we set heading and range for Month Select Bar based on offers response
            if (hotelSearchState.startDate == null) {
                // On a first load without a month, the range is saved as the first and last day of
                // the month of the earliest departure.
                setDateRangeAndReloadHotelOffers(hotelSearchState, hotelOffers)
            }
        }
    }

    // Without a start date, the month of the earliest departure is used
    private fun filterOffersToSingleMonth(
        offers: List<HotelOfferDetails>,
        startDate: LocalDate?,
    ) = offers.filter {
        // The month is computed again for each element. If there is no start date and no departure
        // date parses, startMonth is null, and every offer whose date also fails to parse gives
        // null == null and is kept.
        val startMonth = (startDate ?: offers.mapNotNull {
            it.departureDate.parseToLocalDate()
        }.minOrNull())?.month

        // Only the Month value is compared.
        return@filter it.departureDate.parseToLocalDate()?.month == startMonth
    }

    /**
     * The view model itself is passed to the reducer with the date.
     */
    private fun updateMonthSelectBar(startDate: LocalDate?) {
        transform(UpdateMonthSelectBar(startDate, this))
    }

    /**
     * Rebuilds the search bar from the state's label and trip type. It always clears the bar's
     * loading flag.
     */
    private fun updateSearchBar(hotelSearchState: HotelSearchState) {
        transform { val state = this
            state.copy(
                searchBar = SearchBarUiModel(
                    label = hotelOfferConfiguratorMapper.mapToSearchBarLabel(hotelSearchState),
                    searchType = hotelOfferConfiguratorMapper.mapToSearchBarSearchTypeUiModel(hotelSearchState.tripType),
                    isLoading = false,
                ),
            )
        }
    }

    /**
     * Runs at the start of every offer reload, before any read, so the list shows loading while
     * both use cases are called.
     */
    private fun showLoadingHotelOffers() {
        transform(ShowLoadingHotelOffers)
    }

    private fun showEmptyOffers(hotelSearchState: HotelSearchState) {
        transform(ShowEmptyOffers(hotelSearchState, this))
    }

    private fun showMonthlyOffersErrorScreenState(
        error: Throwable,
        hotelSearchState: HotelSearchState,
    ) {
        // Unlike the full screen path, this reducer also gets the search state and the view model.
        transform(ShowMonthlyOffersErrorScreenState(hotelSearchState, this, error))
    }

    private fun showFullScreenErrorScreenState(error: Throwable) {
        // Clears the monthly list, heading, select bar and start arrow, and marks the offers as
        // loaded. After that only the mapped error screen is shown.
        transform { val state = this
            state.copy(
                monthlyOffers = state.monthlyOffers.copy(
                    isSelectBarVisible = false,
                    heading = "",
                    isHeadingLoading = false,
                    offers = emptyList(),
                    offersStatus = HotelOffersStatusUiModel.ContentLoaded,
                    isStartArrowVisible = false,
                ),
                isLoading = false,
                screenState = errorScreenStateMapper.mapToErrorScreenState(error),
                isScreenStateVisible = true,
            )
        }
    }

    private fun showOffers(hotelSearchState: HotelSearchState, hotelOffers: List<HotelOfferDetails>) {
        transform { val state = this
            // Mapping reads selectedOfferCode at reducer time, so the offer just reset to the
            // argument code is the one marked selected.
            val offers = hotelOfferConfiguratorMapper.mapToHotelOfferUiModels(
                selectedOfferCode = selectedOfferCode,
                hotelOfferDetails = hotelOffers,
                tripType = hotelSearchState.tripType,
                currency = currencyDisplayValue,
            )
            
            // The select bar is shown only when a start date exists. On a first load without a
            // month it stays hidden until setDateRangeAndReloadHotelOffers updates it. Continue is
            // enabled only if the mapper marked some offer as selected.
            state.copy(
                monthlyOffers = state.monthlyOffers.copy(
                    isSelectBarVisible = hotelSearchState.startDate != null,
                    heading = hotelOfferConfiguratorMapper.mapToMonthlyOffersHeading(hotelSearchState.startDate),
                    isHeadingLoading = false,
                    offers = offers,
                    offersStatus = HotelOffersStatusUiModel.ContentLoaded,
                    screenState = ScreenStateUiModel(),
                    isScreenStateVisible = false,
                ),
                isSortIconVisible = false,
                isContinueButtonEnabled = offers.firstOrNull { it.isSelected } != null,
                isContinueButtonVisible = true,
                screenState = ScreenStateUiModel(),
                isScreenStateVisible = false,
                isLoading = false,
            )
        }
    }

    private suspend fun setDateRangeAndReloadHotelOffers(
        hotelSearchState: HotelSearchState,
        hotelOffers: List<HotelOfferDetails>,
    ) {
        // This picks the earliest parseable departure date among the offers already narrowed to
        // one month.
        val date = hotelOffers.mapNotNull {
            it.departureDate.parseToLocalDate()
        }.minOrNull()

        // The also block shadows the parameter name, so the save and the bar update use the copy
        // with the new range. The month bar gets the raw earliest date, not the first day of its
        // month. The offers on screen are not reloaded here.
        hotelSearchState.copy(
            startDate = date?.toFirstDayOfMonth(),
            endDate = date?.toLastDayOfMonth(),
        ).also { hotelSearchState ->
            saveHotelSearchStateUseCase(hotelSearchState)
            updateMonthSelectBar(date)
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(
                HotelOfferConfiguratorDirection.NavigateUp,
            )
        }
    }

    /**
     * The trip type check runs inside the coroutine, so it reads the value at the time the
     * coroutine runs.
     */
    private fun onSearchEditionPressed() {
        launch {
            if (tripType == null) {
                Timber.e("TripType is null.")
                // A fresh Throwable is mapped only to get a snackbar message resource. No real
                // error is passed on.
                emitSideEffect(
                    HotelOfferConfiguratorSideEffect.ShowErrorSnackBar(
                        message = stringResourceResolver.getString(
                            Throwable().mapToSnackBarErrorMessage(),
                        ),
                    ),
                )
            } else {
                emitSideEffect(
                    HotelOfferConfiguratorDirection.ToSearchEdition(
                        tripType = tripType!!,
                        hotelCode = hotelCodeArg,
                        offerCode = offerCodeArg,
                    ),
                )
            }
        }
    }

    /**
     * Re-reads the search state without a forced refresh. It refreshes the search bar before
     * reloading the offers, so the bar shows the edited search while the list loads.
     */
    private fun onSearchEdited() {
        launch {
            getHotelSearchStateUseCase(
                input = GetHotelSearchStateUseCase.Input(
                    offerCode = offerCodeArg,
                    hotelCode = hotelCodeArg,
                ),
            ).onSuccess { hotelSearchState ->
                updateSearchBar(hotelSearchState)
                loadHotelOffers()
            }.onFailure { error ->
                Timber.e("An error occurred while retrieving hotelSearchState", error)
                showFullScreenErrorScreenState(error)
            }
        }
    }

    private fun onMonthSelectBarArrowPressed(
        getNewStartDate: (startDate: LocalDate?) -> LocalDate?,
        getNewEndDate: (startDate: LocalDate?) -> LocalDate?,
    ) {
        // The arrow lambdas both get the old start date, so the end date is derived from it and
        // not from the new start date.
        launch {
            getHotelSearchStateUseCase(
                input = GetHotelSearchStateUseCase.Input(
                    offerCode = offerCodeArg,
                    hotelCode = hotelCodeArg,
                ),
            ).onSuccess { hotelSearchState ->
                val newStartDate = getNewStartDate(hotelSearchState.startDate)
                val newEndDate = getNewEndDate(hotelSearchState.startDate)

                hotelSearchState.copy(
                    startDate = newStartDate,
                    endDate = newEndDate,
                ).also { hotelSearchState ->
                    saveHotelSearchStateUseCase(hotelSearchState)
                    // The month bar is updated before the reload starts, so the new month appears
                    // while offers load. The save must come before loadHotelOffers because that
                    // function reads the stored state back.
                    updateMonthSelectBar(newStartDate)
                    loadHotelOffers()
                }
            }.onFailure { error ->
                Timber.e("An error occurred while retrieving hotelSearchState", error)
                showFullScreenErrorScreenState(error)
            }
        }
    }

    /**
     * Not launched: the field and the state change right away, in the same call as the intent.
     */
    private fun onHotelOfferSelected(offerCode: String) {
        selectedOfferCode = offerCode

        // The continue button is enabled even if no listed offer has this code.
        transform(SelectHotelOffer(offerCode))
    }

    private fun onContinuePressed() {
        launch {
            // The lookup uses the filtered, possibly reconfigured list, so only an offer from the
            // displayed month can be chosen.
            val selectedOffer = hotelOffers.firstOrNull { hotelOffer ->
                hotelOffer.offerCode == selectedOfferCode
            }

            if (selectedOffer == null || tripType == null) {
                Timber.e("SelectedOffer or tripType is null.")
                emitSideEffect(
                    HotelOfferConfiguratorSideEffect.ShowErrorSnackBar(
                        message = stringResourceResolver.getString(
                            Throwable().mapToSnackBarErrorMessage(),
                        ),
                    ),
                )
            } else {
                navigateToHotelOfferRooms(selectedOffer)
            }
        }
    }

    private fun onHotelOfferDeparturePressed(offerCode: String) {
        launch {
            emitSideEffect(
                HotelOfferConfiguratorDirection.ToDepartureConfiguration(
                    offerCode = offerCode,
                ),
            )
        }
    }

    /**
     * Only the codes are passed. The chosen option arrives later as the SortingOptionPicked
     * intent.
     */
    private fun onSortIconPressed() {
        launch {
            emitSideEffect(
                HotelOfferConfiguratorDirection.ToHotelOfferSortOptions(
                    hotelCode = hotelCodeArg,
                    offerCode = offerCodeArg,
                ),
            )
        }
    }

    /**
     * The sort type is saved into the search state before the reload, so the reload fetches offers
     * with the new sort setting.
     */
    private fun onSortingOptionPicked(sortType: HotelSearchState.SortType) {
        launch {
            getHotelSearchStateUseCase(
                input = GetHotelSearchStateUseCase.Input(
                    offerCode = offerCodeArg,
                    hotelCode = hotelCodeArg,
                ),
            ).onSuccess { hotelSearchState ->
                hotelSearchState.copy(
                    sortType = sortType,
                ).also { newHotelSearchState ->
                    saveHotelSearchStateUseCase(newHotelSearchState)
                    loadHotelOffers()
                }
            }.onFailure { error ->
                Timber.e("An error occurred while retrieving hotelSearchState", error)
                showFullScreenErrorScreenState(error = error)
            }
        }
    }

    private fun onOfferDepartureConfigured(
        offerCode: String,
        newOffer: DepartureConfigurationOfferArg,
    ) {
        // All three steps find the reconfigured offer by its old code, then switch it to
        // newOffer.offerCode. The selection, the domain list and the UI list all end up with the
        // same new code.
        launch {
            updateSelectedOfferCode(offerCode, newOffer)
            updateDomainModelForOfferDepartureConfigured(offerCode, newOffer)
            updateUiModelForOfferDepartureConfigured(offerCode, newOffer)
        }
    }

    private fun updateSelectedOfferCode(
        offerCode: String,
        newOffer: DepartureConfigurationOfferArg,
    ) {
        // The selection is moved only if it pointed at the reconfigured offer. Other selections
        // are left as they are.
        if (selectedOfferCode == offerCode) {
            selectedOfferCode = newOffer.offerCode
        }
    }

    private fun updateDomainModelForOfferDepartureConfigured(
        offerCode: String,
        newOffer: DepartureConfigurationOfferArg,
    ) {
        hotelOffers = hotelOffers.map { hotelOffer ->
            if (hotelOffer.offerCode == offerCode) {
                // Airport, departure time, code and price come from the new offer. The departure
                // and return dates stay as loaded.
                hotelOffer.copy(
                    airportCode = newOffer.departureAirportCode,
                    airportName = newOffer.departureAirportName,
                    departureTime = newOffer.departureTime,
                    offerCode = newOffer.offerCode,
                    price = newOffer.originalFullPrice,
                )
            } else {
                hotelOffer
            }
        }
    }

    private fun updateUiModelForOfferDepartureConfigured(
        offerCode: String,
        newOffer: DepartureConfigurationOfferArg,
    ) {
        transform { val state = this
            // The UI list in the current state is updated with the previous code as the key, and
            // prices are formatted with the stored currency text.
            val offers = hotelOfferConfiguratorMapper.updateHotelOfferWithOfferDepartureConfiguration(
                hotelOffers = state.monthlyOffers.offers,
                previousOfferCode = offerCode,
                newOfferDetails = newOffer,
                currency = currencyDisplayValue,
            )

            state.copy(
                monthlyOffers = state.monthlyOffers.copy(
                    offers = offers,
                ),
            )
        }
    }

    private fun onErrorScreenStateFilledButtonPressed() {
        transform(ErrorScreenStateFilledButtonPressed)
        loadHotelOffers()
    }

    /**
     * The search state is read only to fall back to its airport code when the chosen offer has
     * none. The dates and departure hour come from the offer itself.
     */
    private suspend fun navigateToHotelOfferRooms(hotelOffer: HotelOfferDetails) {
        getHotelSearchStateUseCase(
            input = GetHotelSearchStateUseCase.Input(
                offerCode = offerCodeArg,
                hotelCode = hotelCodeArg,
            ),
        ).onSuccess { hotelSearchState ->
            emitSideEffect(
                HotelOfferConfiguratorDirection.ToHotelOfferRooms(
                    hotelCode = hotelCodeArg,
                    offerCode = hotelOffer.offerCode,
                    airportCode = hotelOffer.airportCode
                        ?: hotelSearchState.airportCode,
                    departureHour = hotelOffer.departureTime,
                    startDate = hotelOffer.departureDate,
                    endDate = hotelOffer.returnDate,
                ),
            )
        }.onFailure { error ->
            Timber.e("An error occurred while retrieving hotelSearchState", error)
            showFullScreenErrorScreenState(error)
        }
    }

    private suspend fun onGetHotelOffersFiltersSuccess(
        hotelOffersFilters: HotelOfferFilters,
        hotelSearchState: HotelSearchState,
    ) {
        // Each filter list uses its first selected entry. With no selected airport, the airport
        // code and name become null. With no selected duration, the old durationFrom and
        // durationTo stay. A selected duration value of 7 sets both bounds to 7.
        val airportSelected =
            hotelOffersFilters.airports.firstOrNull { airport -> airport.selected }
        val durationSelected =
            hotelOffersFilters.durations.firstOrNull { duration -> duration.selected }

        hotelSearchState.copy(
            airportCode = airportSelected?.code,
            airportName = airportSelected?.name,
            durationFrom = durationSelected?.value ?: hotelSearchState.durationFrom,
            durationTo = durationSelected?.value ?: hotelSearchState.durationTo,
        ).also { newHotelSearchState ->
            saveHotelSearchStateUseCase(newHotelSearchState)
            // The filtered state is saved first, then the search bar is drawn from it and the
            // offers reload reads it back.
            updateSearchBar(newHotelSearchState)
            loadHotelOffers()
        }
    }
}
