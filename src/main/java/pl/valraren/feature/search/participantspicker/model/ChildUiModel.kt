/*
 * Describes one child in a room: its number, input field and birth date as a millisecond Long.
 */
package pl.valraren.feature.search.participantspicker.model

import pl.valraren.library.design.compose.input.TuiTextFieldUiModel

data class ChildUiModel(
    val number: Int,
    val textField: TuiTextFieldUiModel,
    val birthDateMillis: Long,
)
