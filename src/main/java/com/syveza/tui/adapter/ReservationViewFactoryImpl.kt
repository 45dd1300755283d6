package com.syveza.tui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syveza.tui.databinding.LabelBinding
import com.syveza.tui.ui.reservationdetails.ReservationAirportDetailsView
import com.syveza.tui.ui.reservationdetails.ReservationAirportParkingView
import com.syveza.tui.ui.reservationdetails.ReservationCheckInView
import com.syveza.tui.ui.reservationdetails.ReservationSectionView
import com.syveza.tui.ui.reservationdetails.ReservationTripFlightView
import com.syveza.tui.ui.reservationdetails.ReservationTripHotelView
import com.syveza.tui.ui.reservationdetails.ReservationTuiStandingView

class ReservationViewFactoryImpl : ViewFactory {
    private lateinit var binding: LabelBinding

    /**
     * Types 5 and 8 share the flight view and 6 and 7 share the hotel view; any other type throws.
     */
    override fun createView(context: Context, viewType: Int): ReservationSectionView {
        return when (viewType) {
            1 -> ReservationAirportDetailsView(context)
            2 -> ReservationAirportParkingView(context)
            3 -> ReservationTuiStandingView(context)
            4 -> ReservationCheckInView(context)
            5, 8 -> ReservationTripFlightView(
                context
            )
            6, 7 -> ReservationTripHotelView(
                context
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun createHeaderHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): ReservationDetailsAdapter.SectionViewHolder {
        // The binding is replaced on each call, so it refers only to the last header created.
        binding = LabelBinding.inflate(LayoutInflater.from(context), parent, false)

        val headerView = binding.root
        return ReservationDetailsAdapter.SectionViewHolder(
            headerView
        )
    }

    override fun getHeaderId(): Int {
        // The header id is fixed at 0.
        return 0
    }
}
