/*
 * Shows one legend entry: a PlaneSeatView sample styled from the legend's seat model, beside a
 * label with the class name. bindLegend drives both, with the caller supplying the colour for
 * available seats.
 */
package com.syveza.tui.ui.seatmap

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.SeatViewBinding
import com.syveza.tui.model.seatmap.PlaneSeatStatus
import com.syveza.tui.model.seatmap.PlaneSeatType
import com.syveza.tui.model.seatmap.SeatLegendModel
import kotlin.jvm.JvmOverloads
import org.jetbrains.anko.dimen

class SeatLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: SeatViewBinding = SeatViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER_VERTICAL
        val dimen = context.dimen(AppResources.dimen.seatLegendPadding)
        // The same padding is applied on all four sides.
        setPadding(dimen, dimen, dimen, dimen)
    }

    fun bindLegend(seatLegendModel: SeatLegendModel, availableSeatColor: Int) {
        // Only an available seat sample takes the given colour; other entries keep the seat view's
        // current availableColor, which updateColors uses only for available seats anyway.
        if (seatLegendModel.seatModel.type == PlaneSeatType.SEAT &&
            seatLegendModel.seatModel.status == PlaneSeatStatus.AVAILABLE) {
            binding.seatView.availableColor = availableSeatColor
        }
        // This must come after setting availableColor, since setModel styles a seat immediately
        // through updateColors.
        binding.seatView.setModel(seatLegendModel.seatModel)
        // Breaks the label at its first space, so "Economy Plus" becomes two lines; names without
        // a space stay on one line.
        binding.label.text = seatLegendModel.className.replaceFirst(" ", "\n")
    }
}
