/*
 * Pairs one room with the rooms config so both can be rendered together.
 */
package pl.valraren.feature.search.participantspicker.model

data class RoomContentUiModel(
    val room: RoomUiModel,
    val config: RoomsConfigUiModel
)
