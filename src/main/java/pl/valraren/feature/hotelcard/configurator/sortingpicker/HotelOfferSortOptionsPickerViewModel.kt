/*
 * Backs a picker screen for choosing how hotel offers are sorted. On creation it reads the offer
 * and hotel codes from the screen arguments and loads the hotel search state. On success it fills
 * the view state with two options, marking the current sort type as selected, and hides loading.
 * On failure it shows a mapped error screen state instead. UI intents then re-mark the selected
 * option in state or emit navigation side effects, and only the select intent returns the chosen
 * sort type.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R as CoreR
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.hotelcard.configurator.sortingpicker.model.HotelOfferSortOptionUiModel
import pl.valraren.feature.hotelcard.configurator.sortingpicker.navigation.HotelOfferSortOptionsPickerDirection
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState.SortType
import pl.valraren.library.repositories.domain.usecase.offers.details.GetHotelSearchStateUseCase

@HiltViewModel
internal class HotelOfferSortOptionsPickerViewModel
    @Inject
    constructor(
        mviConfig: MviConfig,
        savedStateHandle: SavedStateHandle,
        private val getHotelSearchStateUseCase: GetHotelSearchStateUseCase,
        private val stringResourceResolver: StringResourceResolver,
        private val errorScreenStateMapper: ErrorScreenStateMapper,
    ) : MviViewModel<HotelOfferSortOptionsPickerViewState>(
            initialState = HotelOfferSortOptionsPickerViewState(),
            mviConfig = mviConfig,
        ) {
        // Both arguments come from the same SavedStateHandle, so the offer and hotel codes always
        // describe the same screen launch.
        private val offerCodeArg = HotelOfferSortOptionsPickerFragmentArgs.fromSavedStateHandle(savedStateHandle).offerCode
        private val hotelCodeArg = HotelOfferSortOptionsPickerFragmentArgs.fromSavedStateHandle(savedStateHandle).hotelCode

        // Kotlin runs property initializers and init blocks in textual order, so this block must
        // stay below the two argument fields or loading would read them before they are assigned.
        init {
            getSortingOptions()
        }

        // Always returns the same two options in a fixed order: price first, then start date. At
        // most one is marked selected. For START_DATE_ASCENDING the result is price unselected and
        // start date selected; any other sort type leaves both unselected.
        private fun getSortingOptionUiModels(selectedSortType: SortType): List<HotelOfferSortOptionUiModel> {
            val sortingOptions =
                listOf(
                    HotelOfferSortOptionUiModel(
                        sortType = SortType.PRICE_ASCENDING,
                        label =
                            stringResourceResolver.getString(
                                CoreR.string.hotelCard_configurator_sortOptionsPicker_selectItem_price,
                            ),
                        isSelected = selectedSortType == SortType.PRICE_ASCENDING,
                    ),
                    HotelOfferSortOptionUiModel(
                        sortType = SortType.START_DATE_ASCENDING,
                        label =
                            stringResourceResolver.getString(
                                CoreR.string.hotelCard_configurator_sortOptionsPicker_selectItem_startDate,
                            ),
                        isSelected = selectedSortType == SortType.START_DATE_ASCENDING,
                    ),
                )
            return sortingOptions
        }

        private fun getSortingOptions() {
            launch {
                val input =
                    GetHotelSearchStateUseCase.Input(
                        offerCode = offerCodeArg,
                        hotelCode = hotelCodeArg,
                    )
                // The outcome picks exactly one branch below: filled options on success, or the
                // error screen state on failure.
                val searchStateResult = getHotelSearchStateUseCase.invoke(input)
                searchStateResult
                    .onSuccess { searchState ->
                        transform {
                            // Loading is hidden here only on success; the failure path hides it in
                            // showErrorScreenState.
                            copy(
                                sortingOptions = getSortingOptionUiModels(searchState.sortType),
                                isLoadingVisible = false,
                            )
                        }
                    }.onFailure {
                        showErrorScreenState(it)
                    }
            }
        }

        private fun navigateUpWithSelectedSortCode() {
            // Reads whatever selection is in the view state when select is pressed. If loading
            // failed, the option list is still empty and the fallback below is used.
            launch {
                val selected =
                    viewState.value.sortingOptions
                        .firstOrNull { it.isSelected }
                // Falls back to price sorting when nothing is selected
                val sortType = selected?.sortType ?: SortType.PRICE_ASCENDING
                emitSideEffect(
                    HotelOfferSortOptionsPickerDirection.NavigateUpWithResult(
                        sortType = sortType,
                    ),
                )
            }
        }

        // Keeps the list's size and order and marks only the options whose sort type matches.
        // Selecting PRICE_ASCENDING on the two-option list gives price true and start date false.
        private fun List<HotelOfferSortOptionUiModel>.setSelected(
            sortType: SortType,
        ): List<HotelOfferSortOptionUiModel> =
            map { option ->
                option.copy(isSelected = option.sortType == sortType)
            }

        // Turns off loading and swaps the screen to a mapped error state. Sorting options are left
        // as they were.
        private fun showErrorScreenState(throwable: Throwable) {
            launch {
                transform {
                    copy(
                        isLoadingVisible = false,
                        isScreenStateVisible = true,
                        screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
                    )
                }
            }
        }

        // Single entry point for UI events. Each event is handled in its own launched coroutine.
        fun handleIntent(intent: HotelOfferSortOptionsPickerIntent) {
            launch {
                when (intent) {
                    is HotelOfferSortOptionsPickerIntent.NavigateUpPressed -> emitSideEffect(HotelOfferSortOptionsPickerDirection.NavigateUp)
                    is HotelOfferSortOptionsPickerIntent.SortOptionSelected ->
                        transform {
                            // Only updates state; the parent screen gets the choice later, when
                            // SelectPressed emits it. Reselecting the already selected option
                            // yields the same flags.
                            viewState.value.sortingOptions.setSelected(
                                sortType = intent.sortType,
                            ).let { sortingOptions ->
                                copy(sortingOptions = sortingOptions)
                            }
                        }

                    is HotelOfferSortOptionsPickerIntent.SelectPressed -> navigateUpWithSelectedSortCode()
                }
            }
        }
    }
