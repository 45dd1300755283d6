/*
 * Shows a check-in section's HTML description in one message view with its links activated. The
 * layout is vertical, and the view sets its own params to full width and content height when it is
 * created.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.databinding.MessageViewBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.utils.UiUtils

class ReservationCheckInView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 1) : LinearLayoutCompat(context, attrs, defStyleAttr), ReservationSectionView {
    private val binding: MessageViewBinding

    init {
        binding = MessageViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {

        // The description is converted from HTML first, and links are set up afterwards on the
        // resulting text.
        binding.messageView.text = UiUtils.htmlToSpanned(item.description)
        UiUtils.setupLinks(context, binding.messageView)
    }
}
