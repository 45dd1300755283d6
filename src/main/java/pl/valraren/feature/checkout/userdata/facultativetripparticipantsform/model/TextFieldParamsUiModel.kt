/*
 * Pairs a design-system text field model with a flag saying whether that field must be filled.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model

import androidx.compose.runtime.internal.StabilityInferred
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel

@StabilityInferred(parameters = 0)
data class TextFieldParamsUiModel(
    val field: TuiTextFieldUiModel,
    val required: Boolean,
)
