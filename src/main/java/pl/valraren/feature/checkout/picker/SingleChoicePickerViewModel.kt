/*
 * Reads the picker argument once from saved state, maps its values into the view state, and turns
 * user intents into navigation side effects. Construction fills in the heading and items and
 * clears both flags in a single transform. Intents never change state afterwards. They only emit
 * NavigateUp, or NavigateUpWithResult with the picked id and the argument's type.
 */
package pl.valraren.feature.checkout.picker

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.checkout.picker.mapper.SingleChoicePickerMapper
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerArg
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerDirection

@HiltViewModel
class SingleChoicePickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val singleChoicePickerMapper: SingleChoicePickerMapper
) : MviViewModel<SingleChoicePickerViewState>(
    SingleChoicePickerViewState(), mviConfig
) {

    private val singleChoicePickerArg: SingleChoicePickerArg

    init {
        // This throws during construction if the argument is missing, null or of an unsupported
        // type, so the view model never exists without it.
        singleChoicePickerArg = SingleChoicePickerFragmentArgs.fromSavedStateHandle(savedStateHandle).singleChoicePickerArg
        // The default state starts with isLoading and isScreenStateVisible both true, and this
        // copy sets both to false.
        transform {
            copy(
                heading = singleChoicePickerArg.heading,
                uiModels = singleChoicePickerMapper.mapToSingleChoicePickerUiModels(singleChoicePickerArg.values),
                isScreenStateVisible = false,
                isLoading = false
            )
        }
    }

    private fun onNavigateUpPressed() {
        launch {
            emitSideEffect(SingleChoicePickerDirection.NavigateUp)
        }
    }

    private fun onValuePicked(id: String) {
        launch {
            // The picked id is sent together with the argument's type, which is passed through
            // unchanged.
            emitSideEffect(
                SingleChoicePickerDirection.NavigateUpWithResult(
                    id,
                    singleChoicePickerArg.type
                )
            )
        }
    }

    fun handleIntent(intent: SingleChoicePickerIntent) {
        // Because the intent class is sealed, this when covers every subtype, and a new intent
        // needs a branch here.
        when (intent) {
            SingleChoicePickerIntent.NavigateUpPressed -> onNavigateUpPressed()
            is SingleChoicePickerIntent.ValuePicked -> onValuePicked(intent.id)
        }
    }
}
