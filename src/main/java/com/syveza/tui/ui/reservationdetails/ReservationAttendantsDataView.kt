/*
 * Shows the reservation owner's contact block, an optional notice, and the attendant list in a
 * RecyclerView. The list sits in an expandable layout that the read-more button of the embedded
 * foreground view toggles. The adapter is created once in init, and each setModel call refreshes
 * the texts and hands the new attendants to it.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.syveza.tui.adapter.ReservationAttendantAdapter
import com.syveza.tui.databinding.ReadMoreBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ReservationOwnerModel
import com.syveza.tui.utils.TextFormatUtils
import com.syveza.tui.utils.UiUtils

class ReservationAttendantsDataView(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ReadMoreBinding
    /**
     * Declared nullable but assigned in init, so it is set whenever setModel runs.
     */
    private var adapter: ReservationAttendantAdapter? = null

    init {
        binding = ReadMoreBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ReservationAttendantAdapter()
        binding.recyclerView.adapter = adapter
        // Each tap toggles the expandable layout between its two states; no other state is kept.
        binding.foregroundView.getReadMoreButton.setOnClickListener { view: View -> onReadMoreClicked(view) }
    }

    private fun onReadMoreClicked(view: View) {
        binding.expandableLayout.toggle()
    }

    /**
     * Fields are appended in a fixed order: first and last name joined by a space, email, phone
     * and address each followed by a newline, and postal code and city joined by a space. A null
     * owner passes null for every field.
     */
    private fun buildOwnerText(owner: ReservationOwnerModel?): String {
        val stringBuilder = StringBuilder()
        TextFormatUtils.appendWithSuffix(stringBuilder, owner?.firstName, " ")
        TextFormatUtils.appendWithSuffix(stringBuilder, owner?.lastName, "\n")
        TextFormatUtils.appendWithSuffix(stringBuilder, owner?.email, "\n")
        TextFormatUtils.appendWithSuffix(stringBuilder, owner?.phone, "\n")
        TextFormatUtils.appendWithSuffix(stringBuilder, owner?.address, "\n")
        TextFormatUtils.appendWithSuffix(stringBuilder, owner?.postalCode, " ")
        TextFormatUtils.appendIfNotEmpty(stringBuilder, owner?.city)
        return stringBuilder.toString()
    }

    fun setModel(model: ReservationDetailsModel) {
        binding.actionText.text = buildOwnerText(model.owner)
        // Hides the title view when this text is empty instead of leaving a blank line.
        UiUtils.setTextOrGone(binding.titleText, model.noPolishCharactersText)
        adapter?.setItems(model.attendants)
    }
}
