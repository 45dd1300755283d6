/*
 * A vertical LinearLayoutCompat holding a single text label that, as a ReservationSectionView,
 * renders a section item's HTML description with clickable links.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.databinding.SingleTextBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.utils.UiUtils

class ReservationHotelDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), ReservationSectionView {

    private val binding = SingleTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = LinearLayoutCompat.VERTICAL
    }

    /**
     * Only item is read; model is ignored. The description is converted from HTML and passed to
     * setTextOrGone before setupLinks runs on the same label.
     */
    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        UiUtils.setTextOrGone(binding.label, UiUtils.htmlToSpanned(item.description))
        UiUtils.setupLinks(context, binding.label)
    }
}
