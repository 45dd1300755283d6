/*
 * Holds the form's entries in list order, empty unless entries are passed in.
 */
package pl.valraren.feature.complaint.problemform.model

data class ComplaintFormUiModel(val items: List<ComplaintFormItemUiModel> = emptyList())
