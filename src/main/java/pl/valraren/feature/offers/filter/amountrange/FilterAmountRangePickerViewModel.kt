/*
 * Drives a screen where the user enters a minimum and maximum amount for one offers filter. When
 * it is created, it reads the filter code and any earlier chosen values from the saved navigation
 * arguments. It then loads the filter and fills both text fields, using the range in the first
 * filter value's label when nothing was chosen. Each edit must pass a digits-only validator before
 * it reaches state. Select emits a navigate-up side effect that carries the current field text,
 * and every state change goes through transform on the single view state.
 */
package pl.valraren.feature.offers.filter.amountrange

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.offers.filter.amountrange.navigation.FilterAmountRangePickerArg
import pl.valraren.feature.offers.filter.amountrange.navigation.FilterAmountRangePickerDirection
import pl.valraren.library.repositories.domain.usecase.offers.filters.GetFilterUseCase
import pl.valraren.library.validator.AllDigitsRule
import pl.valraren.library.validator.Validator

@HiltViewModel
internal class FilterAmountRangePickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val filterAmountRangePickerMapper: FilterAmountRangePickerMapper,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val getFilterUseCase: GetFilterUseCase
) : MviViewModel<FilterAmountRangePickerViewState>(
    initialState = FilterAmountRangePickerViewState(),
    mviConfig = mviConfig
) {
    /**
     * Read once during construction, so the filter code and the preselected values stay fixed for
     * the life of the view model.
     */
    private val pickerArg: FilterAmountRangePickerArg =
        FilterAmountRangePickerFragmentArgs.fromSavedStateHandle(savedStateHandle).pickerArg
    private val filterCode: String = pickerArg.filterCode
    private val selectedMin: String = pickerArg.selectedMinValue
    private val selectedMax: String = pickerArg.selectedMaxValue

    /**
     * Loading starts as soon as the view model exists, before the UI sends any intent.
     */
    init {
        getFilter()
    }

    /**
     * Sets both values to empty strings without running the validator, and copy keeps the other
     * text field properties unchanged.
     */
    private fun clearMinAndMaxValue() {
        transform {
            copy(
                minValueTextField = minValueTextField.copy(value = ""),
                maxValueTextField = maxValueTextField.copy(value = "")
            )
        }
    }

    private fun getFilter() {
        launch {
            transform {
                // The loader and the screen state both show while loading; only the success branch
                // hides the screen state.
                copy(isLoadingVisible = true, isScreenStateVisible = true)
            }
            // Example: the label is "100#500", selectedMin is "" and selectedMax is "300", so the
            // fields become "100" and "300". A label without "#" splits into one element, so
            // getOrNull(1) gives null and the max field falls back to "". A whitespace-only
            // preselected value counts as blank and is replaced the same way.
            getFilterUseCase.invoke(filterCode)
                .onSuccess { filterDetails ->
                    transform {
                        // The first filter value's label holds the range as "min#max"
                        val amountRange = filterDetails.filterValues.firstOrNull()?.label?.split(
                            AMOUNT_RANGE_SPLIT_DELIMITER
                        )

                        copy(
                            heading = filterDetails.label,
                            minValueTextField = filterAmountRangePickerMapper.mapToMinValueTextFieldUiModel(
                                value = selectedMin.ifBlank {
                                    amountRange?.getOrNull(0).orEmpty()
                                }
                            ),
                            maxValueTextField = filterAmountRangePickerMapper.mapToMaxValueTextFieldUiModel(
                                value = selectedMax.ifBlank {
                                    amountRange?.getOrNull(1).orEmpty()
                                }
                            ),
                            isLoadingVisible = false,
                            isScreenStateVisible = false
                        )
                    }
                }
                .onFailure { error ->
                    transform {
                        // The text fields are left as they were, and only the loader, the screen
                        // state flag and the mapped error change.
                        copy(
                            isLoadingVisible = false,
                            isScreenStateVisible = true,
                            screenState = errorScreenStateMapper.mapToErrorScreenState(error)
                        )
                    }
                }
        }
    }

    /**
     * Reads viewState.value when the coroutine runs, so the result holds the field text exactly as
     * stored, including empty strings after a clear.
     */
    private fun onSelectPressed() {
        launch {
            val directionResult = FilterAmountRangePickerDirection.NavigateUpWithResult(
                filterCode,
                viewState.value.minValueTextField.value,
                viewState.value.maxValueTextField.value
            )
            emitSideEffect(directionResult)
        }
    }

    /**
     * The transform is registered as the validator's success action, so input that fails
     * AllDigitsRule leaves the field at its previous text. The returned Boolean is ignored by
     * handleIntent.
     */
    private fun setMaxValue(amount: String): Boolean {
        return Validator()
            .addRule(AllDigitsRule(amount))
            .onSuccess {
                transform {
                    copy(
                        maxValueTextField = maxValueTextField.copy(
                            value = amount
                        )
                    )
                }
            }
            .validate()
    }

    /**
     * Follows the same validate-then-transform path as setMaxValue, but writes the minimum field.
     */
    private fun setMinValue(amount: String): Boolean {
        return Validator()
            .addRule(AllDigitsRule(amount))
            .onSuccess {
                transform {
                    copy(
                        minValueTextField = minValueTextField.copy(
                            value = amount
                        )
                    )
                }
            }
            .validate()
    }

    /**
     * Single entry point for UI intents, and both navigation paths leave through side effects
     * emitted inside launched coroutines.
     */
    fun handleIntent(intent: FilterAmountRangePickerIntent) {
        when (intent) {
            is FilterAmountRangePickerIntent.NavigateUpPressed -> {
                launch {
                    emitSideEffect(FilterAmountRangePickerDirection.NavigateUp)
                }
            }
            is FilterAmountRangePickerIntent.MinRangeChanged -> setMinValue(intent.amount)
            is FilterAmountRangePickerIntent.MaxRangeChanged -> setMaxValue(intent.amount)
            is FilterAmountRangePickerIntent.ClearPressed -> {
                clearMinAndMaxValue()
            }
            is FilterAmountRangePickerIntent.SelectPressed -> {
                onSelectPressed()
            }
        }
    }

    companion object {
        /**
         * Separates the minimum from the maximum in the filter value label that getFilter splits.
         */
        private const val AMOUNT_RANGE_SPLIT_DELIMITER = "#"
    }
}
