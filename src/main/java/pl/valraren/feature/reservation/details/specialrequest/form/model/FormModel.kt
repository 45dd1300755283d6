/*
 * Mutable state of one form entry where only id is required, and a null requestId is sent as an
 * empty string.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.model

data class FormModel(
    var id: String,
    var requestId: String? = null,
    var label: String = "",
    var title: String = "",
    var removeLabelVisible: Boolean = false,
    var additionalOptionLabel: String = "",
    var additionalOptionTitle: String = "",
    var additionalOptionHint: String = "",
)
