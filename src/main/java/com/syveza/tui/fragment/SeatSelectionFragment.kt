/*
 * Shows a seat map grid for picking seats. The factory stores a ChooseSeatFragmentViewModel in the
 * arguments. On view creation the fragment tells the host activity that not all seats are chosen,
 * then builds the grid with one column per map column. Every emission of the adapter's selected
 * seats goes both to the optional listener and to the activity callback.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.SeatSelectionCallback
import com.syveza.tui.adapter.SeatMapAdapter
import com.syveza.tui.databinding.RecyclerListViewBinding
import com.syveza.tui.model.seatmap.ChooseSeatFragmentViewModel
import com.syveza.tui.model.seatmap.PlaneSeatModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SeatSelectionFragment : ChooseSeatFragmentBase<RecyclerListViewBinding>() {

    private lateinit var adapter: SeatMapAdapter
    /**
     * While this is null, only the activity callback hears about selections.
     */
    private var listener: OnSeatSelectionListener? = null

    interface OnSeatSelectionListener {
        fun onSeatSelection(seats: List<PlaneSeatModel>)
    }

    companion object Factory {
        private const val KEY_CHOOSE_SEAT_FRAG_MODEL = "KEY_CHOOSE_SEAT_FRAG_MODEL"

        fun newInstance(chooseSeatFragmentViewModel: ChooseSeatFragmentViewModel) =
            SeatSelectionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_CHOOSE_SEAT_FRAG_MODEL, chooseSeatFragmentViewModel)
                }
            }
    }

    override fun getLayoutId() = AppResources.layout.fragment_choose_seat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = arguments?.getSerializable(KEY_CHOOSE_SEAT_FRAG_MODEL) as ChooseSeatFragmentViewModel
        (requireActivity() as? SeatSelectionCallback)?.onAllSeatsSelectedStateChanged(false, model.seatMapModel.flightType, emptyList())

        setupSeatMap(model)
    }

    private fun setupSeatMap(model: ChooseSeatFragmentViewModel) {
        val layoutManager = GridLayoutManager(requireContext(), model.seatMapModel.cols)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Position 0 spans the whole row and every other item takes one column; with 6
            // columns, item 0 takes all 6 spans.
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) layoutManager.spanCount else 1
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        // The adapter is told whether there is at least one participant, and the selection limit
        // is set to the participant count.
        adapter = SeatMapAdapter(model.participantsCount > 0)
        binding.recyclerView.adapter = adapter
        adapter.setMaxSelectedSeats(model.participantsCount)
        adapter.setSeatMap(model.seatMapModel)
        // Selection counts as complete only when the count matches exactly; for example, 2 of 2
        // participants sends true.
        adapter.getSelectedSeats().asObservable().subscribe {
            listener?.onSeatSelection(it)
            (requireActivity() as? SeatSelectionCallback)?.onAllSeatsSelectedStateChanged(
                it.size == model.participantsCount,
                model.seatMapModel.flightType,
                it.map(PlaneSeatModel::code).toList()
            )
        }
    }

    /**
     * Emissions before this call are not forwarded to the new listener.
     */
    fun setSeatSelectionListener(listener: OnSeatSelectionListener) {
        this.listener = listener
    }

}
