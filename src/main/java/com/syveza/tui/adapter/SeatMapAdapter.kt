/*
 * Renders a plane seat map as one list: position 0 is a legend and each later position is one seat
 * from SeatMapModel.seatModelMap, drawn as a seat view or as a border view for the outer columns.
 * setSeatMap must be called before layout, because the item count, view types and seat view
 * creation all read the lateinit data. A tap on an available seat goes to handleSelection along
 * with whether the limit from setMaxSelectedSeats still allows another pick. onSeatSelected then
 * toggles that seat, keeps selectedSeats in step and rebinds the item.
 */
package com.syveza.tui.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.model.seatmap.PlaneSeatModel
import com.syveza.tui.model.seatmap.PlaneSeatStatus
import com.syveza.tui.model.seatmap.PlaneSeatType
import com.syveza.tui.model.seatmap.SeatMapModel
import com.syveza.tui.ui.seatmap.FlightLegendView
import com.syveza.tui.ui.seatmap.PlaneSeatView
import selection.ObservableSelectionList
import tabs.SeatBorderView

class SeatMapAdapter(val isSelectable: Boolean = true) :
    RecyclerView.Adapter<SeatMapAdapter.SeatMapViewHolder>() {

    private val selectedSeats = ObservableSelectionList<PlaneSeatModel>(arrayListOf())

    fun getSelectedSeats() = selectedSeats

    private var maxSelectedSeats = 0

    fun getMaxSelectedSeats() = maxSelectedSeats

    fun setMaxSelectedSeats(max: Int) {
        this.maxSelectedSeats = max
    }

    // set once and never read
    private var isEnabled = true

    /**
     * With the default limit of 0 this is always false, and with a limit of 2 and two seats
     * already chosen it is also false.
     */
    private fun canSelectMore() = selectedSeats.items.size < maxSelectedSeats

    private fun toSeatIndex(position: Int): Int {
        return position - 1 // because we have one additional view - legend
    }

    /**
     * A seat is a border seat when it is in the first or last column but not in row 0; with cols =
     * 6, columns 0 and 5 qualify from row 1 onward.
     */
    private fun isBorderSeat(position: Int): Boolean {
        val planeSeatModel = data.seatModelMap[toSeatIndex(position)]
        return (planeSeatModel.col == 0 || planeSeatModel.col == data.cols - 1)
                && (planeSeatModel.row > 0)
    }

    private lateinit var data: SeatMapModel

    fun setSeatMap(m: SeatMapModel) {
        this.data = m
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.seatModelMap.size + 1

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> 2
            isBorderSeat(position) -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: SeatMapViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0, 1 -> {
                holder.bindSeat(data.seatModelMap[toSeatIndex(position)])
            }
            2 -> {
                val legend = data.legend
                (holder.itemView as FlightLegendView).setModel(legend)
                // A hidden legend still keeps position 0 but gets 0 by 0 layout params, so it
                // takes no space and the minus-one seat offset stays the same.
                if (legend.isVisible) {
                    holder.itemView.layoutParams =
                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                } else {
                    holder.itemView.layoutParams = LinearLayout.LayoutParams(0, 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatMapViewHolder {
        return when (viewType) {
            0 -> SeatViewHolder(
                PlaneSeatView(
                    parent.context,
                    availableColor = data.legend.availableSeatColor,
                    seatsInRow = data.cols
                )
            )
            1 -> BorderViewHolder(SeatBorderView(parent.context))
            2 -> SeatMapViewHolder(FlightLegendView(parent.context))
            else -> SeatMapViewHolder(parent)
        }
    }

    open inner class SeatMapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        open fun bindSeat(planeSeatModel: PlaneSeatModel) {}
    }

    inner class SeatViewHolder(itemView: View) : SeatMapViewHolder(itemView),
        PlaneSeatListener {

        override fun bindSeat(planeSeatModel: PlaneSeatModel) {
            (itemView as PlaneSeatView).apply {
                setModel(planeSeatModel)
                if (planeSeatModel.type == PlaneSeatType.SEAT && planeSeatModel.status == PlaneSeatStatus.AVAILABLE && isSelectable) {
                    // The listener is set or cleared on every bind because seat views are recycled
                    // and would otherwise keep the listener of an earlier seat.
                    setOnClickListener {
                        handleSelection(this@SeatViewHolder, canSelectMore())
                    }
                } else {
                    setOnClickListener(null)
                }
            }
        }

        override fun onSeatSelected(seatModel: PlaneSeatModel) {
            val adapterPosition = bindingAdapterPosition
            // Flips the stored model at this position, then reads seatModel.isSelected to decide
            // whether it joins or leaves selectedSeats; notifyItemChanged rebinds the view so it
            // shows the new state.
            data.seatModelMap[toSeatIndex(adapterPosition)].apply {
                isSelected = !isSelected
            }
            if (seatModel.isSelected) {
                selectedSeats.add(seatModel)
            } else {
                selectedSeats.remove(seatModel)
            }
            notifyItemChanged(adapterPosition)
        }
    }

    inner class BorderViewHolder(itemView: View) : SeatMapViewHolder(itemView) {
        override fun bindSeat(planeSeatModel: PlaneSeatModel) {
            (itemView as SeatBorderView).setModel(planeSeatModel)
        }
    }
}
