/*
 * Carries the id and labels of one special request as an immutable value.
 */
package pl.valraren.library.repositories.domain.model.reservation.specialrequests

/**
 * When omitted, both additional-option fields default to empty strings rather than null.
 */
data class SendRequestInput(
    val requestId: String,
    val requestLabel: String,
    val groupLabel: String,
    val additionalOptionLabel: String = "",
    val additionalOptionTitle: String = ""
)
