/*
 * Holds shared composable lambdas for the multiple choice picker: the back arrow for the top bar,
 * and a preview screen built from fixed sample values.
 */
package pl.valraren.feature.offers.filter.multiplechoice

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.offers.filter.multiplechoice.model.FilterValueUiModel
import pl.valraren.library.design.R

/**
 * Lambdas kept as object properties are created once and reused across recompositions. The preview
 * state has two checked values and one unchecked value, so both states are drawn.
 */
internal object ComposableSingletons {

    // Back arrow shown as the navigation icon of the picker's top bar
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_arrow_left_1_5), contentDescription = null)
    }

    // Preview of the picker with sample filter values
    internal val filterMultipleChoicePickerPreview: @Composable () -> Unit = {
        FilterMultipleChoicePickerScreen(
            viewState = FilterMultipleChoicePickerViewState(
                heading = "Udogodnienia",
                filterValues = listOf(
                    FilterValueUiModel(filterValueCode = "GT03-BEAC#ST03-SAND", label = "Piaszczysta plaża", isChecked = true),
                    FilterValueUiModel(filterValueCode = "GT03-PARA#AT03-FRCH", label = "Leżaki i parasole w cenie", isChecked = true),
                    FilterValueUiModel(filterValueCode = "GT03-CHPL", label = "Plac zabaw", isChecked = false)
                )
            )
        )
    }
}
