/*
 * Renders one room: a title, an optional image gallery, and lines for maximum guests, area and
 * specification items. setModel reads the fields of a RoomData and writes them into the views
 * inflated from the room layout.
 */
package com.syveza.tui.ui.sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import com.syveza.tui.ui.offer.gallery.SlideGallery
import com.syveza.tui.utils.ViewUtils
import pl.valraren.app.components.common.extensions.bindText
import pl.valraren.app.components.common.extensions.getFormattedString
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.formatArea
import pl.valraren.app.core.extensions.isTrue
import pl.valraren.app.model.room.RoomData

class HotelRoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.view_hotel_room, this)
    }

    fun setModel(data: RoomData) {
        data.apply {
            // With a null code the title is just the name, which may itself be null; otherwise
            // name and code fill the template, each null replaced by an empty string, e.g. name
            // Deluxe and code DBL pass "Deluxe" and "DBL".
            val title = if (code == null) name else getFormattedString(R.string.room_title_template, name ?: "", code ?: "")
            findViewById<TextView>(ResourceIds.id.roomName).text = title
            // The gallery is shown only for a non-empty list; with no images its visibility stays
            // as the layout set it.
            if ((roomGallery?.isNotEmpty()).isTrue) findViewById<SlideGallery>(ResourceIds.id.slideGallery).apply {
                setImages(roomGallery!!, title ?: "")
                show()
            }
            val guests = maxGuests?.let { getFormattedString(R.string.room_max_guests, it.toInt()) } ?: emptyString()
            val areaText = area?.formatArea()?.let { getFormattedString(R.string.room_area, it) } ?: emptyString()
            // Items are joined with a leading bullet, e.g. [Balcony, Sea view] gives "• Balcony •
            // Sea view"; a null list gives an empty string.
            val descriptions = specification?.joinToString(" \u2022 ", "\u2022 ") ?: emptyString()

            findViewById<TextView>(ResourceIds.id.maxGuests).bindText(guests)
            findViewById<TextView>(ResourceIds.id.area).bindText(ViewUtils.formatText(areaText))
            findViewById<TextView>(ResourceIds.id.roomDescriptions).bindText(descriptions)
        }
    }
}
