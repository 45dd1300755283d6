/*
 * Shows a single-choice picker for one filter, whose code and preselected value come from the
 * navigation arguments. On creation the filter is loaded, and its values are mapped to UI models
 * with the preselected value marked. While loading, the state shows a loading indicator. If
 * loading fails, the state shows an error screen. Tapping a value moves the selection onto it.
 * Confirming sends the filter code and the chosen value code back through a navigate-up side
 * effect.
 */
package pl.valraren.feature.offers.filter.singlechoice

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.offers.filter.singlechoice.model.FilterValueUiModel
import pl.valraren.feature.offers.filter.singlechoice.navigation.FilterSingleChoicePickerArg
import pl.valraren.feature.offers.filter.singlechoice.navigation.FilterSingleChoicePickerDirection
import pl.valraren.library.repositories.domain.model.offers.filter.Filter
import pl.valraren.library.repositories.domain.usecase.offers.filters.GetFilterUseCase

@HiltViewModel
internal class FilterSingleChoicePickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val filterSingleChoicePickerMapper: FilterSingleChoicePickerMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getFilterUseCase: GetFilterUseCase,
) : MviViewModel<FilterSingleChoicePickerViewState>(FilterSingleChoicePickerViewState(), mviConfig) {

    /**
     * The picker argument is read once from the saved state, so the filter code and the initial
     * selection stay fixed for the life of this ViewModel.
     */
    private val pickerArg: FilterSingleChoicePickerArg = FilterSingleChoicePickerFragmentArgs
        .fromSavedStateHandle(savedStateHandle).pickerArg
    private val filterCode: String = pickerArg.filterCode
    private val selectedFilterValueCode: String = pickerArg.selectedFilterValueCode

    /**
     * The load starts once, when the ViewModel is created, and not again after a configuration
     * change.
     */
    init {
        getFilterValues()
    }

    private fun getFilterValues() {
        launch {
            // The screen-state area is turned on together with the loading indicator so that it
            // can host the indicator until a result arrives.
            transform { copy(isLoadingVisible = true, isScreenStateVisible = true) }

            getFilterUseCase(filterCode)
                .onSuccess { filter ->
                    transform {
                        // On success both flags are cleared, so only the heading and the value
                        // list remain.
                        copy(
                            heading = filter.label,
                            filterValues = filter.mapToUiModels(),
                            type = filterSingleChoicePickerMapper.mapToTypeUiModel(filter.filterCode),
                            isLoadingVisible = false,
                            isScreenStateVisible = false,
                        )
                    }
                }
                .onFailure { error ->
                    transform {
                        // The screen-state area stays visible here to show the mapped error in
                        // place of the list.
                        copy(
                            isLoadingVisible = false,
                            isScreenStateVisible = true,
                            screenState = errorScreenStateMapper.mapToErrorScreenState(error),
                        )
                    }
                }
        }
    }

    /**
     * The value code from the navigation argument decides which item starts out selected.
     */
    private fun Filter.mapToUiModels(): List<FilterValueUiModel> = filterSingleChoicePickerMapper.mapToValueUiModels(
        filterCode = filterCode,
        filterValues = filterValues,
        selectedValueCode = selectedFilterValueCode,
    )

    private fun onFilterValueSelected(code: String) {
        launch {
            transform {
                // Each item's flag is recomputed from a code match. With [a selected, b], tapping
                // b gives [a false, b true]. A code that matches no item clears every flag.
                copy(
                    filterValues = filterValues.map { item: FilterValueUiModel ->
                        item.copy(isSelected = item.code == code)
                    },
                )
            }
        }
    }

    private suspend fun onSelectPressed() {
        // This reads the current state snapshot and takes the first item marked as selected.
        val selectedValue = viewState.value.filterValues.find { item: FilterValueUiModel ->
            item.isSelected
        }

        // When nothing is selected, no side effect is sent and the picker stays open.
        selectedValue?.let {
            emitSideEffect(FilterSingleChoicePickerDirection.NavigateUpWithResult(filterCode, it.code))
        }
    }

    fun handleIntent(intent: FilterSingleChoicePickerIntent) {
        // Every intent is handled in its own coroutine, and a value tap launches one more
        // coroutine to update the state.
        launch {
            when (intent) {
                is FilterSingleChoicePickerIntent.NavigateUpPressed -> {
                    emitSideEffect(FilterSingleChoicePickerDirection.NavigateUp)
                }
                is FilterSingleChoicePickerIntent.SelectPressed -> {
                    onSelectPressed()
                }
                is FilterSingleChoicePickerIntent.FilterValueSelected -> {
                    onFilterValueSelected(intent.code)
                }
            }
        }
    }
}
