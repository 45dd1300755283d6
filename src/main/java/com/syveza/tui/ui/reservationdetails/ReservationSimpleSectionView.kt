/*
 * Shows a title and an HTML description stacked vertically, filled from a SimpleSectionItem. Both
 * text views are also exposed as properties so other code can adjust them after binding.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.syveza.tui.databinding.TwoTextBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.model.reservationdetails.SimpleSectionItem
import com.syveza.tui.utils.UiUtils

// binding names this file reads for the generated binding's fields
private val TwoTextBinding.titleTextView get() = first
private val TwoTextBinding.descriptionTextView get() = second

@StabilityInferred(parameters = 0)
open class ReservationSimpleSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), ReservationSectionView {

    private val binding = TwoTextBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    /**
     * Expects a SimpleSectionItem, and the cast throws for any other type. The description is
     * converted from HTML before it is set, and setupLinks runs afterwards so it works on the
     * final text.
     */
    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        val simpleItem = item as SimpleSectionItem
        UiUtils.setTextOrGone(binding.titleTextView, simpleItem.subtitle)
        UiUtils.setTextOrGone(binding.descriptionTextView, UiUtils.htmlToSpanned(simpleItem.description))
        UiUtils.setupLinks(context, binding.descriptionTextView)
    }

    val simpleSectionTitle: TextView
        get() = binding.titleTextView

    val simpleSectionDescription: TextView
        get() = binding.descriptionTextView

}
