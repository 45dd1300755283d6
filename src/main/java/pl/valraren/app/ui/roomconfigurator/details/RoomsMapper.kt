package pl.valraren.app.ui.roomconfigurator.details

import android.content.Context
import com.syveza.tui.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import pl.valraren.library.repositories.domain.model.RoomItemModel

/** A room of the offer as the rooms screen lists it; the rooms left are named only when [map] is asked to. */
class RoomsMapper @Inject constructor(@ApplicationContext private val context: Context) {

    fun map(room: RoomItemModel, showRoomCount: Boolean): RoomViewData = RoomViewData(
        roomCode = room.roomCode,
        name = room.roomName,
        description = listOf(room.roomDescriptions, room.additionalInfo).filter { it.isNotEmpty() }.joinToString("\n"),
        options = room.options.map { option ->
            val price = context.getString(R.string.room_option_label, option.mealOption, option.newPrice ?: 0.0)
            val left = option.roomsLeft?.takeIf { showRoomCount }
                ?.let { context.resources.getQuantityString(R.plurals.rooms_left, it, it) }
            RoomOptionViewData(option.offerCode, listOfNotNull(price, left).joinToString(" · "), option.selected)
        }
    )
}
