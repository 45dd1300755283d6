/*
 * Maps from area and category keys to display labels, which are empty by default.
 */
package pl.valraren.feature.complaint.summary.model

data class LabelsUiModel(
    val areas: Map<String, String> = mapOf(),
    val categories: Map<String, String> = mapOf()
)
