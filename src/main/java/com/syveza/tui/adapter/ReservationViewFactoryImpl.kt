/*
 * Maps reservation timeline view types to their section view classes and throws on any other type.
 * It also inflates a label layout as the header holder, and getHeaderId reports the view type of
 * that header.
 */
package com.syveza.tui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syveza.tui.databinding.LabelBinding
import com.syveza.tui.model.reservationdetails.ReservationTimeLineItem
import com.syveza.tui.ui.reservationdetails.ReservationAirportDetailsView
import com.syveza.tui.ui.reservationdetails.ReservationAirportParkingView
import com.syveza.tui.ui.reservationdetails.ReservationCheckInView
import com.syveza.tui.ui.reservationdetails.ReservationSectionView
import com.syveza.tui.ui.reservationdetails.ReservationTripFlightView
import com.syveza.tui.ui.reservationdetails.ReservationTripHotelView
import com.syveza.tui.ui.reservationdetails.ReservationTuiStandingView

class ReservationViewFactoryImpl : ViewFactory {
    /**
     * Set only by createHeaderHolder, so reading it first throws
     * UninitializedPropertyAccessException; each call replaces it with the newest header's
     * binding.
     */
    private lateinit var binding: LabelBinding

    /**
     * The departure and return share the flight view and the hotel transfer and hotel care share the
     * hotel view; any other type throws.
     */
    override fun createView(context: Context, viewType: Int): ReservationSectionView {
        return when (viewType) {
            ReservationTimeLineItem.VIEW_TYPE_AIRPORT_DETAILS -> ReservationAirportDetailsView(context)
            ReservationTimeLineItem.VIEW_TYPE_PARKING_DETAILS -> ReservationAirportParkingView(context)
            ReservationTimeLineItem.VIEW_TYPE_TUI_STANDING -> ReservationTuiStandingView(context)
            ReservationTimeLineItem.VIEW_TYPE_CHECK_IN -> ReservationCheckInView(context)
            ReservationTimeLineItem.VIEW_TYPE_DEPARTURE, ReservationTimeLineItem.VIEW_TYPE_RETURN -> ReservationTripFlightView(
                context
            )
            ReservationTimeLineItem.VIEW_TYPE_HOTEL_TRANSFER, ReservationTimeLineItem.VIEW_TYPE_HOTEL_CARE -> ReservationTripHotelView(
                context
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun createHeaderHolder(inflater: LayoutInflater, parent: ViewGroup, context: Context): ReservationDetailsAdapter.SectionViewHolder {
        // The layout gets the parent's layout params, but with attachToParent false the caller
        // attaches it; the inflater passed in is not used.
        binding = LabelBinding.inflate(LayoutInflater.from(context), parent, false)

        val headerView = binding.root
        return ReservationDetailsAdapter.SectionViewHolder(
            headerView
        )
    }

    override fun getHeaderId(): Int {
        // This is the header type, kept apart from the section types handled in createView.
        return ReservationTimeLineItem.VIEW_TYPE_HEADER
    }
}
