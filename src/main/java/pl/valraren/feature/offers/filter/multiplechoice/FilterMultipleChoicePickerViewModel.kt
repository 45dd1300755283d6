/*
 * Runs a multiple-choice filter picker screen. On creation it loads one filter by the code from
 * the navigation arguments and maps its values into checkable UI models, pre-checking the codes
 * passed alongside it. User intents then toggle single values, clear all checks, or leave the
 * screen. Save sends the filter code and the currently checked value codes back as a navigation
 * result. Every state change goes through transform on the shared view state, so save reads
 * whatever the latest transforms left.
 */
package pl.valraren.feature.offers.filter.multiplechoice

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.offers.filter.multiplechoice.model.FilterValueUiModel
import pl.valraren.feature.offers.filter.multiplechoice.navigation.FilterMultipleChoicePickerDirection
import pl.valraren.library.repositories.domain.model.offers.filter.Filter
import pl.valraren.library.repositories.domain.usecase.offers.filters.GetFilterUseCase

@HiltViewModel
internal class FilterMultipleChoicePickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getFilterUseCase: GetFilterUseCase,
    private val filterMultipleChoicePickerMapper: FilterMultipleChoicePickerMapper,
) :
    MviViewModel<FilterMultipleChoicePickerViewState>(FilterMultipleChoicePickerViewState(), mviConfig) {

    /**
     * Arguments are read once at construction; the selected codes only seed the initial checks,
     * and later edits live in the view state.
     */
    private val pickerArg = FilterMultipleChoicePickerFragmentArgs.fromSavedStateHandle(savedStateHandle).pickerArg
    private val filterCode = pickerArg.filterCode
    private val selectedFiltersValuesCodes = pickerArg.selectedFilterValuesCodes

    init {
        // Runs after the property initializers above, so filterCode is already set when loading
        // starts.
        getFilterValues()
    }

    private fun getFilterValues() = launch {
        transform {
            // Keeps heading and values and sets the next two positional flags to true; success
            // later resets both, while failure resets only the second and attaches an error screen
            // state.
            copy(heading, filterValues, true, true)
        }

        getFilterUseCase(filterCode).fold(
            onSuccess = { filter ->
                transform { copy(heading = filter.label, filterValues = filter.mapToUiModels(), false, false) }
            },
            onFailure = {
                transform {
                    copy(
                        heading,
                        filterValues,
                        true,
                        false,
                        screenState = errorScreenStateMapper.mapToErrorScreenState(it),
                    )
                }
            },
        )
    }

    private fun Filter.mapToUiModels(): List<FilterValueUiModel> {
        // Initial checks come from the argument codes, not from the current view state.
        return filterMultipleChoicePickerMapper.mapToFilterValueUiModels(filterValues, selectedFiltersValuesCodes)
    }

    private suspend fun navigateUpWithCheckedFilterValues() {
        // For values A checked, B unchecked and C checked, this yields [A, C] in list order.
        val checkedFilterValues = viewState.value.filterValues.filter { it.isChecked }.map { it.filterValueCode }

        emitSideEffect(FilterMultipleChoicePickerDirection.NavigateUpWithResult(filterCode, checkedFilterValues))
    }

    private suspend fun uncheckFilterValues() = transform {
        copy(
            filterValues = filterValues.map {
                it.copy(isChecked = false)
            },
        )
    }

    private suspend fun updateFilterValue(filterValueCode: String, isChecked: Boolean) = transform {
        copy(
            filterValues = filterValues.map {
                // Matches by code. An unknown code leaves the list unchanged, and every entry
                // sharing the code is updated.
                if (it.filterValueCode == filterValueCode) {
                    it.copy(isChecked = isChecked)
                } else {
                    it
                }
            },
        )
    }

    fun handleIntent(intent: FilterMultipleChoicePickerIntent) {
        // Each intent runs in its own launched coroutine.
        launch {
            when (intent) {
                FilterMultipleChoicePickerIntent.ClearPressed -> uncheckFilterValues()
                FilterMultipleChoicePickerIntent.NavigateUpPressed ->
                    emitSideEffect(FilterMultipleChoicePickerDirection.NavigateUp)
                FilterMultipleChoicePickerIntent.SavePressed -> navigateUpWithCheckedFilterValues()
                is FilterMultipleChoicePickerIntent.FilterValueChecked ->
                    updateFilterValue(intent.code, intent.isChecked)
            }
        }
    }
}
