/*
 * Shows the hotel sections of a reservation in a list and can scroll to one hotel chosen
 * beforehand. setCurrentHotel stores the target, and onLoaded stores the model and rebinds the
 * adapter. onResume looks the target up in model.hotelSections and scrolls the list to its index.
 * The model comes from the host activity at view creation or from later onLoaded calls.
 */
package com.syveza.tui.fragment.reservations

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syveza.tui.R as AppResources
import com.syveza.tui.adapter.HotelSectionAdapter
import com.syveza.tui.adapter.ReservationDetailsAdapter
import com.syveza.tui.databinding.FragmentReservationLayoutBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ReservationHotelHeaderViewModel
import com.syveza.tui.utils.LastItemBottomSpacingDecoration
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.base.BaseFragment
import pl.valraren.app.core.viewBinding
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity

@AndroidEntryPoint
class ReservationHotelsFragment : Hilt_ReservationHotelsFragment(AppResources.layout.fragment_reservation_layout),
    LegacyReservationDetailsActivity.OnReservationDetailsLoadedListener {

    /**
     * Holds a HotelSectionAdapter, typed as ReservationDetailsAdapter, created in onViewCreated.
     */
    private lateinit var adapter: ReservationDetailsAdapter
    private lateinit var model: ReservationDetailsModel
    /**
     * Cleared only after a successful scroll, so a hotel that is not yet found is looked up again
     * on the next resume.
     */
    private var currentHotel: ReservationHotelHeaderViewModel? = null

    private val binding by viewBinding(FragmentReservationLayoutBinding::bind)

    /**
     * Takes effect at the next onResume; passing null cancels a pending scroll.
     */
    fun setCurrentHotel(currentHotel: ReservationHotelHeaderViewModel?) {
        this.currentHotel = currentHotel
    }

    override fun onLoaded(model: ReservationDetailsModel) {
        this.model = model
        adapter.setDetails(this.model)
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Scrolls once to the hotel that was selected before the list was shown.
        currentHotel?.let { currentHotel ->
            val index = model.hotelSections.indexOf(currentHotel)
            // indexOf compares with equals and returns -1 when the hotel is absent. Example: a
            // hotel at index 2 scrolls the list to position 2, because the index is used directly
            // as the adapter position.
            if (index >= 0) {
                binding.recyclerView.scrollToPosition(index)
                this.currentHotel = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The decoration receives the reservation_list_item_spacing dimension resource.
        binding.recyclerView.addItemDecoration(
            LastItemBottomSpacingDecoration(
                context,
                AppResources.dimen.reservation_list_item_spacing
            )
        )
        adapter = HotelSectionAdapter(context)
        // The adapter is attached before the onLoaded call below, which uses the lateinit adapter.
        binding.recyclerView.adapter = adapter

        (requireActivity() as? LegacyReservationDetailsActivity)?.model?.also { reservationModel -> onLoaded(reservationModel) }
    }

    companion object {

        /**
         * Returns a new instance typed as BaseFragment, with no arguments set.
         */
        fun newInstance(): BaseFragment {
            return ReservationHotelsFragment()
        }
    }
}
