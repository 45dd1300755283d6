/*
 * Shows a hotel section as a single text view. The item's HTML description becomes styled text
 * with clickable links, and the model argument is ignored.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.syveza.tui.databinding.TextOnlyBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.utils.UiUtils

class ReservationTripHotelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), ReservationSectionView {

    /**
     * Passing this as parent attaches the inflated text view to this layout.
     */
    private val hotelBinding = TextOnlyBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        hotelBinding.textView.text = UiUtils.htmlToSpanned(item.description)
        // Runs after the text is set, so the links are set up on the current description.
        UiUtils.setupLinks(context, hotelBinding.textView)
    }

}
