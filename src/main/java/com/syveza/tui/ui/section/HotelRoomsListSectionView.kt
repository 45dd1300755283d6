/*
 * Builds a vertical section that lists hotel rooms under an optional title. bindRooms sets the
 * title, adds one HotelRoomView per RoomData to the rooms container, and reveals the
 * legal-information text once any room carries a gallery.
 */
package com.syveza.tui.ui.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import com.syveza.tui.ui.sections.HotelRoomView
import com.syveza.tui.utils.ViewUtils
import pl.valraren.app.components.common.extensions.isGone
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.model.room.RoomData

class HotelRoomsListSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_hotel_room_section, this)
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Rooms are appended without clearing the container, so each call adds to the room views
     * already there.
     */
    fun bindRooms(data: List<RoomData>, titleText: String?) {
        ViewUtils.setTextOrHide(findViewById<TextView>(ResourceIds.id.sectionTitle), titleText)
        data.forEach { roomData ->
            findViewById<LinearLayout>(ResourceIds.id.roomsContainer).addView(HotelRoomView(context).apply {
                setModel(roomData)
            })
            // Legal information is revealed as soon as a room comes with a gallery
            findViewById<TextView>(ResourceIds.id.legalInformation).apply {
                // Because of the isGone check this only ever shows the text; nothing in this
                // method hides it again.
                if (isGone && !roomData.roomGallery.isNullOrEmpty()) show()
            }
        }
    }
}
