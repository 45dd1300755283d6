/*
 * Keys a room by its id, returned as Any.
 */
package pl.valraren.feature.search.participantspicker

import pl.valraren.feature.search.participantspicker.model.RoomUiModel

private object RoomIdSelector : (RoomUiModel) -> Any {

    override fun invoke(room: RoomUiModel): Any = room.id

}
