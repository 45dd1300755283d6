/*
 * Immutable display state for two participant rows, owner and others: helper texts plus
 * visibility, position and divider flags, all defaulting to empty or false.
 */
package pl.valraren.feature.reservation.details.summary.model

data class ReservationParticipantsUiModel(
    val ownerParticipantHelperText: String = "",
    val isOwnerParticipantLastItem: Boolean = false,
    val isOwnerParticipantItemBottomDividerVisible: Boolean = false,
    val isOwnerParticipantsItemVisible: Boolean = false,
    val otherParticipantsHelperText: String = "",
    val isOtherParticipantsFirstItem: Boolean = false,
    val isOtherParticipantsItemVisible: Boolean = false,
)
