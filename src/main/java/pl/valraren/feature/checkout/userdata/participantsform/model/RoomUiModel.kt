/*
 * Groups a room's label and its helper texts with the participants listed under it.
 */
package pl.valraren.feature.checkout.userdata.participantsform.model

data class RoomUiModel(
    val roomLabel: String,
    val roomHelperText: String,
    val foodHelperText: String,
    val participants: List<ParticipantUiModel>
)
