/*
 * Display form of one picker entry, built by SingleChoicePickerMapper from a
 * SingleChoicePickerModel.
 */
package pl.valraren.feature.checkout.picker.model

data class SingleChoicePickerUiModel(val id: String = "", val label: String = "")
