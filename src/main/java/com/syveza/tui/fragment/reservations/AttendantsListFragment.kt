/*
 * Shows the reservation's details as a vertical scrolling list. onViewCreated builds a
 * TripDetailsAdapter, gives the RecyclerView a linear layout manager and extra bottom spacing
 * after the last item, then passes the host LegacyReservationDetailsActivity's model, when there
 * is one, to onLoaded, which hands it to the adapter and redraws the list.
 */
package com.syveza.tui.fragment.reservations

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syveza.tui.R as AppResources
import com.syveza.tui.adapter.ReservationDetailsAdapter
import com.syveza.tui.adapter.ReservationViewFactoryImpl
import com.syveza.tui.adapter.TripDetailsAdapter
import com.syveza.tui.databinding.RecyclerListBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.utils.LastItemBottomSpacingDecoration
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity

@AndroidEntryPoint
class AttendantsListFragment : HiltReservationFragment<RecyclerListBinding>() {

    /**
     * Assigned in onViewCreated, so onLoaded must not run before the view exists or this lateinit
     * read throws.
     */
    private lateinit var adapter: ReservationDetailsAdapter

    override fun getLayoutId(): Int {
        return AppResources.layout.fragment_attendants_list
    }

    override fun onLoaded(model: ReservationDetailsModel) {
        adapter.setDetails(model)
        // No finer-grained change is reported, so every visible row is rebound on each load.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TripDetailsAdapter(context, ReservationViewFactoryImpl())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            LastItemBottomSpacingDecoration(
                context,
                AppResources.dimen.listBottomSpacing
            )
        )
        // The adapter is attached before any model is pushed, so the first onLoaded call already
        // has a list to redraw.
        binding.recyclerView.adapter = adapter
        (requireActivity() as? LegacyReservationDetailsActivity)?.model?.let {
            onLoaded(it)
        }
    }

    companion object {

        fun newInstance(): AttendantsListFragment {
            return AttendantsListFragment()
        }
    }

}
