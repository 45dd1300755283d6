/*
 * Turns hotel room domain data into room card UI models, one card per room, in input order. Area
 * becomes a localized label through the string resolver, and capacity shows only positive guest
 * counts. A room is marked selected when its code equals the given selected code.
 */
package pl.valraren.feature.hotelcard.rooms.mapper

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.roomcard.RoomCardUiModel
import pl.valraren.library.format.html.prepareBulletList
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails

class HotelCardRoomsMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver
) {
    /**
     * Returns the guest count as text, or an empty string when maxGuests is zero or negative. For
     * example, 3 gives "3" and 0 gives "".
     */
    private fun getRoomCapacity(room: HotelDetails.Room): String {
        return room.maxGuests
            .takeIf { it > 0 }
            ?.toString()
            .orEmpty()
    }

    private fun isRoomCardInfoVisible(room: HotelDetails.Room): Boolean {
        // The info row shows if code, area or capacity text is non-empty, so a room with 0 guests,
        // no code and no area hides it.
        return room.code.isNotEmpty() || room.area.isNotEmpty() || getRoomCapacity(room).isNotEmpty()
    }

    private fun mapToRoomAreaLabel(roomArea: String): String {
        return if (roomArea.isNotEmpty()) {
            stringResourceResolver.getString(
                R.string.roomCard_roomArea_unit_text,
                roomArea
            )
        } else {
            ""
        }
    }

    internal fun mapToRoomCardUiModel(
        roomsList: List<HotelDetails.Room>,
        selectedRoomCode: String
    ): List<RoomCardUiModel> {
        return roomsList.map { room ->
            RoomCardUiModel(
                roomName = room.type,
                roomCode = room.code,
                roomArea = mapToRoomAreaLabel(room.area),
                roomCapacity = getRoomCapacity(room),
                isRoomCardInfoVisible = isRoomCardInfoVisible(room),
                roomEquipment = room.specification.prepareBulletList(),
                images = room.roomGallery.map { it.url },
                isSelected = (room.code == selectedRoomCode)
            )
        }
    }
}
