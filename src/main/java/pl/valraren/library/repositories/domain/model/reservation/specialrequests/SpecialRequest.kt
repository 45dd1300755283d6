/*
 * Describes one selectable special request, with an optional additional-option label and
 * placeholder.
 */
package pl.valraren.library.repositories.domain.model.reservation.specialrequests

/**
 * Unlike SendRequestInput, the two option fields are nullable and have no defaults, so callers
 * must pass them.
 */
data class SpecialRequest(
    val requestId: String,
    val requestLabel: String,
    val groupLabel: String,
    val additionalOptionLabel: String?,
    val additionalOptionPlaceholder: String?,
)
