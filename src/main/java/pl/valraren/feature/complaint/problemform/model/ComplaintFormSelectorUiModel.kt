/*
 * Bundles a form key, its isNode flag, header text and a string map of selectable entries.
 */
package pl.valraren.feature.complaint.problemform.model

import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormKey

data class ComplaintFormSelectorUiModel(
    val key: ComplaintFormKey,
    val isNode: Boolean,
    val headerText: String,
    val items: Map<String, String>,
)
