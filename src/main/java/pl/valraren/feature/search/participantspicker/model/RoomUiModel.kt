/*
 * Describes one room: its id, subheading, adult count, children with their maximum count, and
 * whether the delete action is shown.
 */
package pl.valraren.feature.search.participantspicker.model

data class RoomUiModel(
    val id: Int,
    val subheading: String,
    val adultsCount: Int,
    val children: List<ChildUiModel>,
    val childrenMaxCount: Int,
    val deleteRoomVisible: Boolean,
)
