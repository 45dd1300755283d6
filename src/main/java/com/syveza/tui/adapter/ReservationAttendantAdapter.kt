/*
 * Shows reservation attendants in a RecyclerView, one ReservationAttendantViewHolder per row.
 * setItems swaps the list and redraws every row; onCreateViewHolder leaves inflation to the
 * holder's factory, and onBindViewHolder casts to that holder type.
 */
package com.syveza.tui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.model.reservationdetails.ReservationAttendant

class ReservationAttendantAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the count is 0 until setItems is called.
     */
    private var attendants: List<ReservationAttendant> = ArrayList()

    override fun getItemCount(): Int {
        return attendants.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReservationAttendantViewHolder).bind(attendants[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ReservationAttendantViewHolder.create(inflater, parent)
    }

    fun setItems(items: List<ReservationAttendant>) {
        this.attendants = items
        notifyDataSetChanged()
    }
}
