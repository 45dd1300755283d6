/*
 * Runs the sorting picker screen. On creation it reads the saved search's sort code and loads the
 * sorting options, then keeps the option list, loading flag and error screen state in one view
 * state that each step replaces through transform. Intents move the selected flag between options
 * or emit navigation side effects. Confirming sends back the code of whichever option is selected
 * at that moment.
 */
package pl.valraren.feature.offers.sortingpicker

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.offers.sortingpicker.model.SortingOptionUiModel
import pl.valraren.feature.offers.sortingpicker.navigation.SortingOptionsPickerDirection
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetSavedSearchStateUseCase
import pl.valraren.library.repositories.domain.usecase.offers.sorting.GetSortingOptionsUseCase

@HiltViewModel
internal class SortingOptionsPickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getSortingOptionsUseCase: GetSortingOptionsUseCase,
    private val sortingOptionsPickerMapper: SortingOptionsPickerMapper,
    private val getSavedSearchStateUseCase: GetSavedSearchStateUseCase,
) : MviViewModel<SortingOptionsPickerViewState>(
    initialState = SortingOptionsPickerViewState(),
    mviConfig = mviConfig
) {

    init {
        getSortingOptions()
    }

    private fun getSortingOptions() {
        launch {
            transform { copy(isScreenStateVisible = true, isLoadingVisible = true) }

            // If the saved search state cannot be read or has no sort code, this falls back to an
            // empty code, so loading the options still goes ahead.
            val sortCode = getSavedSearchStateUseCase(Unit).getOrNull()?.sortCode.orEmpty()

            getSortingOptionsUseCase(Unit)
                .onSuccess { sortingOptions ->
                    transform {
                        copy(
                            sortingOptions = sortingOptionsPickerMapper.mapToUiModels(
                                sortingOptions,
                                sortCode
                            ),
                            isScreenStateVisible = false,
                            isLoadingVisible = false,
                        )
                    }
                }
                .onFailure { throwable ->
                    transform {
                        // The screen state stays visible but the loader is swapped for the mapped
                        // error; the option list is left untouched, so it stays empty after the
                        // initial load fails.
                        copy(
                            isScreenStateVisible = true,
                            isLoadingVisible = false,
                            screenState = errorScreenStateMapper.mapToErrorScreenState(throwable)
                        )
                    }
                }
        }
    }

    private fun navigateUpWithSelectedSortCode() {
        launch {
            // Takes the first option flagged as selected; if none is, the result carries an empty
            // sort code.
            val selectedSortCode = viewState.value.sortingOptions.find { it.isSelected }?.sortCode.orEmpty()
            emitSideEffect(SortingOptionsPickerDirection.NavigateUpWithResult(selectedSortCode))
        }
    }

    /**
     * Flags each option whose code equals sortCode and clears the rest. For example, codes [a, b]
     * with sortCode b give flags [false, true], and an unknown code clears them all.
     */
    private fun List<SortingOptionUiModel>.setSelected(sortCode: String) = map { sortingOption ->
        sortingOption.copy(isSelected = sortingOption.sortCode == sortCode)
    }

    fun handleIntent(intent: SortingOptionsPickerIntent) {
        launch {
            when (intent) {
                is SortingOptionsPickerIntent.SortOptionSelected -> {
                    transform {
                        copy(sortingOptions = viewState.value.sortingOptions.setSelected(intent.sortCode))
                    }
                }
                SortingOptionsPickerIntent.SelectPressed -> navigateUpWithSelectedSortCode()
                // Leaving without confirming emits plain NavigateUp, carrying no sort code.
                SortingOptionsPickerIntent.NavigateUpPressed -> emitSideEffect(SortingOptionsPickerDirection.NavigateUp)
            }
        }
    }
}
