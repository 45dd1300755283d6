/*
 * Shows a section's HTML description as subtitle text with clickable links, in a vertical layout
 * that fills its parent's width. Without @JvmOverloads, Java callers see only the three-argument
 * constructor.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.syveza.tui.databinding.SubtitleTextBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.utils.UiUtils

class ReservationTuiStandingView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), ReservationSectionView {

    private val standingBinding = SubtitleTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // A parent's addView call that gives no layout params keeps these match-parent width and
        // wrap-content height values.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        standingBinding.subtitleText.text = UiUtils.htmlToSpanned(item.description)
        // Called after the text is assigned, so it acts on the new description.
        UiUtils.setupLinks(context, standingBinding.subtitleText)
    }

}
