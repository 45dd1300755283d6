/*
 * Shows room offers in a RecyclerView, with one row per RoomModel holding its name, code, gallery,
 * description, guest count, area, availability note, additional info and a radio group of meal
 * options with prices. getItemViewType returns the option count, so onCreateViewHolder builds a
 * row with that many RadioPriceView children, and bind then fills them by index from the model's
 * options. Selection state lives in the RoomModel options themselves. The radio group listener
 * rewrites each option's selected flag, and the select button passes the room and its first
 * selected option to onOfferSelectedListener.
 */
package com.syveza.tui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.syveza.tui.R
import com.syveza.tui.extensions.showIf
import com.syveza.tui.ui.RadioPriceView
import com.syveza.tui.utils.parseHtml
import com.syveza.tui.utils.showAdditionalInfo


import org.jetbrains.anko.dimen

import pl.valraren.app.components.common.extensions.hide
import pl.valraren.app.components.common.extensions.setTextOrHide
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.model.room.RoomData
import pl.valraren.app.model.room.RoomModel
import pl.valraren.library.design.price.PriceView
import android.widget.TextView
import android.widget.Button
import android.widget.RadioGroup
import com.syveza.tui.ui.offer.gallery.SlideGallery

/**
 * Each of these properties looks up its view by id on every access; nothing is cached.
 */
private val View.roomName get() = findViewById<TextView>(R.id.roomName)
private val View.roomCode get() = findViewById<TextView>(R.id.roomCode)
private val View.roomDescriptions get() = findViewById<TextView>(R.id.roomDescriptions)
private val View.maxGuests get() = findViewById<TextView>(R.id.maxGuests)
private val View.area get() = findViewById<TextView>(R.id.area)
private val View.allotmentView get() = findViewById<TextView>(R.id.allotmentView)
private val View.additionalInfoText get() = findViewById<TextView>(R.id.additionalInfoText)
private val View.additionalInfoBox get() = findViewById<View>(R.id.additionalInfoBox)
private val View.selectButton get() = findViewById<Button>(R.id.selectButton)
private val View.radioGroup get() = findViewById<RadioGroup>(R.id.radioGroup)
private val View.slideGallery get() = findViewById<SlideGallery>(R.id.slideGallery)

class RoomConfiguratorAdapter(
    val context: Context,
    val roomData: List<RoomData>,
    rooms: List<RoomModel> = listOf(),
    val offerCode: String?
) :
    RecyclerView.Adapter<RoomConfiguratorAdapter.ViewHolder>() {

    // Assigning a new list rebinds every row and recomputes view types, which matters when option
    // counts differ from the old list.
    var rooms: List<RoomModel> = rooms
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // The default does nothing, so a click before a listener is assigned has no effect.
    var onOfferSelectedListener: (RoomModel, RoomModel.RoomModelOptions) -> Unit =
        { _, _ -> }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(rooms[position])
    }

    private val inflater =
        LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            inflater.inflate(R.layout.view_room_item, parent, false)
        // viewType is the number of options; the last radio gets no bottom margin
        (0 until viewType)
            .toList()
            .map { RadioPriceView(context) }
            .forEachIndexed { index, child ->
                if (index + 1 == viewType) {
                    view.radioGroup.addView(
                        child,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                } else {
                    // Every radio except the last in every row gets the single shared
                    // radioLayoutParams with its bottom margin; for example, with viewType 3,
                    // radios 0 and 1 get the margin and radio 2 does not, and with viewType 0 no
                    // radios are added.
                    view.radioGroup.addView(child, radioLayoutParams)
                }
            }
        return ViewHolder(view)
    }

    override fun getItemCount() = rooms.size

    override fun getItemViewType(position: Int): Int {
        // A room with 2 options gives type 2, so a row is only recycled for another room with
        // exactly 2 options, and the index-based loops in bind stay within both lists.
        return rooms[position].options.size
    }

    // This property is initialized during construction, so it is ready before RecyclerView calls
    // onCreateViewHolder; Anko's dimen converts the dimension resource to pixels.
    private val radioLayoutParams: ViewGroup.MarginLayoutParams =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = context.dimen(R.dimen.room_configurator_item_bottom_margin)
        }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(model: RoomModel) {
            itemView.roomName.setTextOrHide(model.roomName)
            itemView.roomCode.setTextOrHide(model.roomCode)
            // Rooms are matched to gallery data by code; with no match or an empty gallery the
            // slider stays hidden.
            itemView.slideGallery.hide()
            roomData.firstOrNull { it.code == model.roomCode }?.also { data ->
                if (data.roomGallery?.isNotEmpty().orFalse()) {
                    itemView.slideGallery.setImages(data.roomGallery!!, model.roomName)
                    itemView.slideGallery.show()
                }
            }
            itemView.roomDescriptions.setTextOrHide(model.roomDescriptions.parseHtml())
            // The text is set even when hidden, so a count of 0 or less just leaves the view
            // invisible.
            itemView.maxGuests.isVisible = model.maxGuests > 0
            itemView.maxGuests.text = itemView.context.getString(R.string.room_max_guests, model.maxGuests)
            // A blank area keeps the view hidden even though the text below is still set for any
            // non-null value.
            itemView.area.showIf(!model.area.isNullOrBlank())
            model.area?.also { area ->
                itemView.area
                    .let {
                        val text = itemView.context.getString(R.string.room_area, area)
                        it.text = text.parseHtml()
                    }
            }

            // Availability is read from the first option only; for example, roomsLeft 3 shows the
            // plural count for 3 when showRoomCount is set or the generic low-availability text
            // otherwise, while 6 or null hides the view.
            val roomsLeft = model.options.firstOrNull()?.roomsLeft
            if (roomsLeft != null && roomsLeft <= 5) {
                if (model.showRoomCount) {
                    itemView.allotmentView.text = itemView.context.resources.getQuantityString(
                        R.plurals.allotment,
                        roomsLeft,
                        roomsLeft
                    )
                } else {
                    itemView.allotmentView.text =
                        itemView.context.getString(R.string.room_low_availability)
                }
                itemView.allotmentView.show()
            } else {
                itemView.allotmentView.hide()
            }

            itemView.additionalInfoText
                .showAdditionalInfo(
                    model.additionalInfo,
                    additionalInfoBox = itemView.additionalInfoBox
                )

            // The room is looked up by adapterPosition at click time, so the current list is used;
            // if no option is selected, the listener is not called.
            itemView.selectButton.setOnClickListener {
                rooms[adapterPosition]
                    .also { room ->
                        room.options.firstOrNull { it.selected }
                            ?.also { selected ->
                                onOfferSelectedListener(
                                    room,
                                    selected
                                )
                            }
                    }
            }
            // The option at the checked view's index among the RadioPriceView children becomes
            // selected and every other option is cleared; this depends on children and options
            // having the same order and count.
            itemView.radioGroup
                .setOnCheckedListener { checkedView: View, _: Boolean ->
                    itemView.radioGroup
                        .children
                        .filterIsInstance<RadioPriceView>()
                        .forEachIndexed { index, view ->
                            rooms[adapterPosition].options[index].selected = checkedView == view
                        }
                }
            // Radios are filled from the option at the same index, with the old price always
            // hidden and the checked state restored from the model so that a recycled row shows
            // this room's selection.
            itemView.radioGroup
                .children
                .filterIsInstance<RadioPriceView>()
                .forEachIndexed { index, view ->
                    model.options[index].also { option ->
                        view.setLabel(option.mealOption)
                        view.setPrice(option.newPrice)
                        view.findViewById<PriceView>(R.id.oldPriceView).setVisible(false)
                        view.setRadioChecked(if (option.selected) true else false)
                    }
                }
        }
    }
}
