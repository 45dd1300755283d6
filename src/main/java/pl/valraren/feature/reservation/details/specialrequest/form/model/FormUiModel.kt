/*
 * Read-only display state for one entry. formLabel already holds the placeholder text when the
 * label was empty, and additionalFormEnabled requires both an option title and a hint.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.model

data class FormUiModel(
    val formId: String,
    val formLabel: String = "",
    val formTitle: String = "",
    val formPlaceholderTitle: String = "",
    val formRemoveLabelText: String = "",
    val isRemoveLabelVisible: Boolean = false,
    val additionalFormEnabled: Boolean = false,
    val additionalOptionLabel: String = "",
    val additionalOptionTitle: String = "",
    val additionalOptionHint: String = ""
)
