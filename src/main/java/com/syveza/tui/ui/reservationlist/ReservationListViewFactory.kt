/*
 * Builds a fresh view for each reservation-list view-type integer: reservation cards, section
 * headers made by createCordon with their title string, or an add-reservation button from
 * createButton. An unknown integer yields null.
 */
package com.syveza.tui.ui.reservationlist

import android.content.Context
import android.view.ViewGroup

import com.syveza.tui.R
import com.syveza.tui.adapter.factory.ViewFactory

import org.jetbrains.anko.dimen

class ReservationListViewFactory : ViewFactory() {

    /**
     * Matching is on enum ordinals, so viewType must come from ReservationListViewType.ordinal;
     * for example, 3 yields a CurrentReservationView.
     */
    fun createView(ctx: Context, viewType: Int): ViewGroup? {
        return when (viewType) {
            ReservationListViewType.CURRENT_RESERVATION.ordinal -> CurrentReservationView(ctx)
            ReservationListViewType.CORDON_CURRENT.ordinal -> createCordon(ctx, R.string.current_trips)
            ReservationListViewType.CORDON_PAST.ordinal -> createCordon(ctx, R.string.past_trips)
            ReservationListViewType.CORDON_CANCELED.ordinal -> createCordon(ctx, R.string.canceled_reservations)
            ReservationListViewType.PAST_RESERVATION.ordinal -> PastReservationView(ctx)
            ReservationListViewType.ADD_RESERVATION_BTN.ordinal -> createButton(
                ctx,
                imageMarginStart = ctx.dimen(R.dimen.default_padding),
                text = R.string.add_reservation,
                imageRes = R.drawable.ic_plus_white
            )
            else -> null
        }
    }

    /**
     * Declaration order fixes the ordinals that createView matches on, so reordering or inserting
     * entries changes which view each integer builds.
     */
    enum class ReservationListViewType {
        CORDON_CURRENT,
        CORDON_PAST,
        CORDON_CANCELED,
        CURRENT_RESERVATION,
        PAST_RESERVATION,
        ADD_RESERVATION_BTN
    }
}
