/*
 * Loads the offer filters, applies the selections from the saved search state to them and exposes
 * them as UI models, together with an offer count that drives the select button. The private
 * `filters` list holds the working selection: picker results edit it through the update methods,
 * and each edit is followed by a re-map to UI models and a new count request. Filter loading,
 * currency loading and each handled intent run in separate launched blocks, so their results can
 * arrive in any order. User intents become either filter edits or navigation side effects, and the
 * select action returns the current user selection.
 */
package pl.valraren.feature.offers.filter.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.market.MarketCurrencyMapper
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.offers.filter.main.navigation.OffersFiltersDirection
import pl.valraren.feature.offers.filter.main.navigation.OffersFiltersDirection.ToFilterAmountRangePicker
import pl.valraren.feature.offers.filter.main.navigation.OffersFiltersDirection.ToFilterMultipleChoicePicker
import pl.valraren.feature.offers.filter.main.navigation.OffersFiltersDirection.ToFilterSingleChoicePicker
import pl.valraren.library.repositories.domain.model.offers.filter.Filter
import pl.valraren.library.repositories.domain.model.offers.filter.Filter.FilterDisplayType.AMOUNT_RANGE
import pl.valraren.library.repositories.domain.model.offers.filter.Filter.FilterDisplayType.MULTIPLE_CHOICE
import pl.valraren.library.repositories.domain.model.offers.filter.Filter.FilterDisplayType.PRICE_SELECTOR
import pl.valraren.library.repositories.domain.model.offers.filter.Filter.FilterDisplayType.SINGLE_CHOICE
import pl.valraren.library.repositories.domain.model.offers.filter.Filter.FilterValue
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetSavedSearchStateUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketCurrencyUseCase
import pl.valraren.library.repositories.domain.usecase.offers.filters.GetFiltersOffersCountUseCase
import pl.valraren.library.repositories.domain.usecase.offers.filters.GetFiltersUseCase

@HiltViewModel
internal class OffersFiltersViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val offersFiltersMapper: OffersFiltersMapper,
    private val marketCurrencyMapper: MarketCurrencyMapper,
    private val getSelectedMarketCurrencyUseCase: GetSelectedMarketCurrencyUseCase,
    private val getFiltersUseCase: GetFiltersUseCase,
    private val getFiltersOffersCountUseCase: GetFiltersOffersCountUseCase,
    private val getSavedSearchStateUseCase: GetSavedSearchStateUseCase,
) : MviViewModel<OffersFiltersViewState>(
    initialState = OffersFiltersViewState(),
    mviConfig = mviConfig,
) {

    /**
     * Assigned only when getFiltersUseCase succeeds; members that read it before then see an
     * empty list.
     */
    private var filters: List<Filter> = emptyList()

    /**
     * Set in its own coroutine and empty until then; the UI models are refreshed once it is set.
     * An unavailable currency becomes an empty string.
     */
    private var currency: String = ""

    /**
     * Both loads start together and either may finish first. Whichever finishes last maps the
     * filters with the currency, so the UI models end up carrying it.
     */
    init {
        getCurrency()
        initFilters()
    }

    /**
     * Reads only the first value's label and splits it on "#". A label of "100#500" gives ["100",
     * "500"]. An unknown filter code or a filter with no values gives an empty list.
     */
    private fun getAmountRangeFilterLabelRange(filterCode: String): List<String> {
        val filter = filters.find { filter -> filter.filterCode == filterCode }
        return filter?.filterValues?.getOrNull(0)?.label?.split("#") ?: emptyList()
    }

    private fun getCurrency() {
        launch {
            currency = getSelectedMarketCurrencyUseCase(Unit)
                .getOrNull()
                ?.let { marketCurrencyMapper.mapToDisplayValue(it) }
                ?: ""
            // Re-maps because the filters may already have been mapped while the currency was
            // still empty.
            refreshFilterUiModels()
        }
    }

    /**
     * With the default empty map, the merge step does nothing and the selections come as the use
     * case returned them.
     */
    private fun getFilters(searchStateSelectedFilters: Map<String, List<String>> = emptyMap()) {
        launch {
            transform { copy(isScreenStateVisible = true, isLoadingVisible = true) }
            getFiltersUseCase(Unit)
                .onSuccess { result ->
                    filters = result
                    // The merge has to run before the mapping below, so that the first UI models
                    // already show the saved selections.
                    mergeFiltersWithSavedSearchState(searchStateSelectedFilters)
                    transform {
                        copy(
                            filterUiModels = offersFiltersMapper.mapToFilterUiModels(filters, currency),
                            isScreenStateVisible = false,
                            isLoadingVisible = false,
                        )
                    }
                }
                .onFailure { throwable ->
                    transform {
                        // The failure branch leaves the screen state shown, now with the error and
                        // without the loader.
                        copy(
                            isScreenStateVisible = true,
                            isLoadingVisible = false,
                            screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
                        )
                    }
                }
        }
    }

    /**
     * `getFilters` only launches its work and returns at once, so the count request runs alongside
     * filter loading. It uses the search state as given, not the merged filters. A null state puts
     * the select button straight into its fallback text.
     */
    private suspend fun getFiltersForSearchState(searchState: SearchState?) {
        getFilters(searchState?.selectedFilterValues ?: emptyMap())
        if (searchState == null) {
            showFiltersOfferCountError()
        } else {
            getOffersCount(searchState)
        }
    }

    /**
     * The button is enabled while the progress indicator shows. The success branch then settles
     * its state.
     */
    private suspend fun getOffersCount(searchState: SearchState) {
        transform { copy(isSelectButtonEnabled = true, isSelectButtonProgressVisible = true) }
        getFiltersOffersCountUseCase(searchState)
            .onSuccess { result ->
                transform {
                    // A count of 0 disables the button and a count of 5 keeps it enabled. The
                    // mapper turns the count into the button text.
                    copy(
                        selectButtonText = offersFiltersMapper.mapToSelectButtonText(result),
                        isSelectButtonEnabled = result > 0,
                        isSelectButtonProgressVisible = false,
                    )
                }
            }
            .onFailure { showFiltersOfferCountError() }
    }

    /**
     * Keeps only values that are selected and whose code does not contain the default marker. A
     * filter left with nothing is omitted entirely. For example, values "m" and "l" selected give
     * "size" to ["m", "l"], while a lone selected "default_size" gives no entry.
     */
    internal fun getSelectedFilters(): Map<String, List<String>> = filters
        .filter { filter ->
            filter.filterValues.any { filterValue -> filterValue.isSelectedByUser() }
        }.associate { filter ->
            filter.filterCode to (filter.filterValues
                .filter { filterValue -> filterValue.isSelectedByUser() }
                .map { filterValue -> filterValue.filterValueCode })
        }

    /**
     * Unlike `getSelectedFilters`, this counts every selected value, default ones included, so a
     * picker can open with a default preselected.
     */
    private fun getSelectedForMultipleChoice(filterCode: String): List<String> =
        filters.find { filter -> filter.filterCode == filterCode }
            ?.filterValues?.filter { filterValue -> filterValue.isSelected }
            ?.map { filterValue -> filterValue.filterValueCode }
            ?: emptyList()

    /**
     * Returns the first selected value's code, or an empty string if no value is selected or the
     * code is unknown.
     */
    private fun getSelectedForSingleChoice(filterCode: String): String =
        filters.find { filter -> filter.filterCode == filterCode }
            ?.filterValues?.find { filterValue -> filterValue.isSelected }
            ?.filterValueCode
            ?: ""

    private fun getSelectedMaxForAmountRange(filterCode: String): String =
        getAmountRangeFilterLabelRange(filterCode).getOrNull(1) ?: ""

    private fun getSelectedMinForAmountRange(filterCode: String): String =
        getAmountRangeFilterLabelRange(filterCode).getOrNull(0) ?: ""

    /**
     * A failed lookup yields null. Plain `let` passes that null on, and the filters still load
     * without saved selections.
     */
    private fun initFilters() {
        launch {
            getSavedSearchStateUseCase(Unit)
                .getOrNull()
                .let { searchState -> getFiltersForSearchState(searchState) }
        }
    }

    /**
     * Keeps the rest of the saved search state but drops its selections. The filters are then
     * reloaded from the use case with their own selections, and the count is requested for the
     * emptied state.
     */
    internal suspend fun initWithClearedFilters() {
        getSavedSearchStateUseCase(Unit)
            .getOrNull()
            ?.copy(selectedFilterValues = emptyMap())
            .let { searchState -> getFiltersForSearchState(searchState) }
    }

    /**
     * Only filters whose code appears in the map with at least one code are changed; the rest keep
     * the use case's selections. Single-choice and price-selector filters take the first code,
     * multiple-choice filters take all codes, and an amount range is replaced by one value built
     * from the first code.
     */
    private fun mergeFiltersWithSavedSearchState(searchStateSelectedFilters: Map<String, List<String>>) {
        if (searchStateSelectedFilters.isEmpty()) return

        filters.forEach { filter ->
            val selectedValueCodes = searchStateSelectedFilters.getOrDefault(filter.filterCode, emptyList())

            if (selectedValueCodes.isEmpty()) return@forEach

            when (filter.displayType) {
                SINGLE_CHOICE -> updateSingleChoiceFilter(
                    filterCode = filter.filterCode,
                    selectedFilterValueCode = selectedValueCodes[0],
                )

                MULTIPLE_CHOICE -> updateMultipleChoiceFilter(
                    filterCode = filter.filterCode,
                    selectedFilterValueCodes = selectedValueCodes,
                )

                AMOUNT_RANGE -> updateFilter(filter.filterCode) { _ ->
                    listOf(
                        offersFiltersMapper.mapAmountRangeValueCodeToFilterValue(
                            code = selectedValueCodes[0],
                        ),
                    )
                }

                PRICE_SELECTOR -> updateSingleChoiceFilter(
                    filterCode = filter.filterCode,
                    selectedFilterValueCode = selectedValueCodes[0],
                )
                else -> {}
            }
        }
    }

    /**
     * An unknown filter code or an unhandled display type yields null, and then no side effect is
     * emitted.
     */
    internal suspend fun onFilterSelected(intent: OffersFiltersIntent.FilterSelected) {
        filters.find { filter -> filter.filterCode == intent.filterCode }?.let { filter ->
            when (filter.displayType) {
                SINGLE_CHOICE -> ToFilterSingleChoicePicker(
                    filterCode = intent.filterCode,
                    selectedFilterValue = getSelectedForSingleChoice(intent.filterCode),
                )
                MULTIPLE_CHOICE -> ToFilterMultipleChoicePicker(
                    filterCode = intent.filterCode,
                    selectedFilterValuesCodes = getSelectedForMultipleChoice(intent.filterCode),
                )
                // The min and max come from the stored label of the range value, not from its
                // code.
                AMOUNT_RANGE -> ToFilterAmountRangePicker(
                    filterCode = intent.filterCode,
                    selectedMinValue = getSelectedMinForAmountRange(intent.filterCode),
                    selectedMaxValue = getSelectedMaxForAmountRange(intent.filterCode),
                )
                PRICE_SELECTOR -> ToFilterSingleChoicePicker(
                    filterCode = intent.filterCode,
                    selectedFilterValue = getSelectedForSingleChoice(intent.filterCode),
                )
                else -> null
            }
        }
            ?.let { direction -> emitSideEffect(direction) }
    }

    /**
     * Only the filter models change here, and the loading and screen-state flags are left as they
     * are.
     */
    private fun refreshFilterUiModels() {
        transform {
            copy(
                filterUiModels = offersFiltersMapper.mapToFilterUiModels(filters, currency),
            )
        }
    }

    /**
     * Shows the edited filters first and then recounts offers for the new selection.
     */
    internal suspend fun refreshFiltersWithSelectedSearchState() {
        refreshFilterUiModels()
        refreshOffersCount()
    }

    /**
     * The saved search state is used as a base with its selections swapped for the current user
     * selection. If that state cannot be read, no count is requested and the button keeps its
     * previous state.
     */
    private suspend fun refreshOffersCount() {
        getSavedSearchStateUseCase(Unit)
            .getOrNull()
            ?.let { searchState -> searchState.copy(selectedFilterValues = getSelectedFilters()) }
            ?.apply { getOffersCount(this) }
    }

    /**
     * The text comes from the mapper called with no count, and the button stays enabled so the
     * user can still confirm.
     */
    private suspend fun showFiltersOfferCountError() = transform {
        copy(
            selectButtonText = offersFiltersMapper.mapToSelectButtonText(),
            isSelectButtonEnabled = true,
            isSelectButtonProgressVisible = false,
        )
    }

    /**
     * Builds a new list instead of editing filters in place. Every filter with a matching code is
     * transformed and an unknown code changes nothing. The UI is not updated here, so callers must
     * refresh afterwards.
     */
    internal fun updateFilter(
        filterCode: String,
        filterValuesTransformer: (List<FilterValue>) -> List<FilterValue>,
    ) {
        filters = filters.map { filter ->
            if (filter.filterCode == filterCode) {
                filter.copy(filterValues = filterValuesTransformer.invoke(filter.filterValues))
            } else {
                filter
            }
        }
    }

    internal fun updateMultipleChoiceFilter(
        filterCode: String,
        selectedFilterValueCodes: List<String>,
    ) {
        // Each value is selected exactly when its code is in the given list, and all others are
        // cleared.
        updateFilter(filterCode) { filterValues ->
            filterValues.map { filterValue ->
                filterValue.copy(isSelected = selectedFilterValueCodes.contains(filterValue.filterValueCode))
            }
        }
    }

    internal fun updateSingleChoiceFilter(filterCode: String, selectedFilterValueCode: String) {
        // Only values whose code equals the given one stay selected. A code that matches nothing
        // clears the whole filter.
        updateFilter(filterCode) { filterValues ->
            filterValues.map { filterValue ->
                filterValue.copy(isSelected = filterValue.filterValueCode == selectedFilterValueCode)
            }
        }
    }

    /**
     * The marker is matched anywhere in the code, so any code containing "default" counts as not
     * chosen by the user.
     */
    private fun FilterValue.isSelectedByUser() = isSelected && !filterValueCode.contains(DEFAULT_FILTER_VALUE)

    fun handleIntent(intent: OffersFiltersIntent) {
        // Each intent runs in its own launched block, so a second intent can start before the
        // first has finished.
        launch {
            when (intent) {
                is OffersFiltersIntent.NavigateUpPressed -> emitSideEffect(OffersFiltersDirection.NavigateUp)
                is OffersFiltersIntent.ClearPressed -> initWithClearedFilters()
                is OffersFiltersIntent.FilterAmountRangePicked -> {
                    // The picked range replaces all of the filter's values with a single value
                    // built by the mapper.
                    updateFilter(intent.filterCode) { _ ->
                        listOf(
                            offersFiltersMapper
                                .mapAmountRangeValuesToFilterValue(
                                    min = intent.minValue,
                                    max = intent.maxValue,
                                ),
                        )
                    }
                    refreshFiltersWithSelectedSearchState()
                }
                is OffersFiltersIntent.FilterMultipleChoicePicked -> {
                    updateMultipleChoiceFilter(intent.filterCode, intent.filterValuesCodes)
                    refreshFiltersWithSelectedSearchState()
                }
                is OffersFiltersIntent.FilterSelected -> onFilterSelected(intent)
                is OffersFiltersIntent.FilterSingleChoicePicked -> {
                    updateSingleChoiceFilter(intent.filterCode, intent.filterValueCode)
                    refreshFiltersWithSelectedSearchState()
                }
                is OffersFiltersIntent.SelectPressed -> emitSideEffect(
                    OffersFiltersDirection.NavigateUpWithResult(getSelectedFilters()),
                )
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Matched as a substring against filter value codes by `isSelectedByUser`.
         */
        private const val DEFAULT_FILTER_VALUE = "default"
    }
}
