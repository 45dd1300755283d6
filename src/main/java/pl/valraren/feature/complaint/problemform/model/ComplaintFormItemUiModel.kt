/*
 * Pairs a form key with its displayed value and an isNode flag.
 */
package pl.valraren.feature.complaint.problemform.model

import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormKey

data class ComplaintFormItemUiModel(val key: ComplaintFormKey, val value: String, val isNode: Boolean)
