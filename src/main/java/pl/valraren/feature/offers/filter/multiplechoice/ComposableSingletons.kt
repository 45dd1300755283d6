package pl.valraren.feature.offers.filter.multiplechoice

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.valraren.feature.offers.filter.multiplechoice.model.FilterValueUiModel
import pl.valraren.library.design.R

/**
 * Lambdas held as singletons are built once and reused rather than created again on each
 * recomposition.
 */
internal object ComposableSingletons {

    // Back arrow shown as the navigation icon of the picker's top bar
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_arrow_left_1_5), contentDescription = null)
    }

    // Preview of the picker with sample filter values
    internal val filterMultipleChoicePickerPreview: @Composable () -> Unit = {
        FilterMultipleChoicePickerScreen(
            state = FilterMultipleChoicePickerViewState(
                title = "Udogodnienia",
                items = listOf(
                    FilterValueUiModel(code = "GT03-BEAC#ST03-SAND", description = "Piaszczysta plaża", selected = true),
                    FilterValueUiModel(code = "GT03-PARA#AT03-FRCH", description = "Leżaki i parasole w cenie", selected = true),
                    FilterValueUiModel(code = "GT03-CHPL", description = "Plac zabaw", selected = false)
                )
            )
        )
    }
}
