/*
 * Groups a row's checkbox models with one error message for the whole row.
 */
package pl.valraren.library.design.checkboxrow.model

data class CheckboxRowUiModel(
    val checkboxUiModels: List<CheckboxUiModel> = emptyList(),
    val errorMessage: String,
)
