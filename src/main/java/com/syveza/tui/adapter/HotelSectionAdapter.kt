/*
 * Lists the hotel sections of a reservation from details.hotelSections, with views made by
 * SectionViewFactory. Item count and view type read that list and fall back to 0 when details is
 * null or UiUtils.isNullOrEmpty reports the list empty. Each HotelSectionViewHolder binds through
 * the superclass, then through its ReservationSectionView, and every section after the first also
 * shows its container and pushes the hotel details view down.
 */
package com.syveza.tui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.ui.reservationdetails.ReservationHotelDetailsView
import com.syveza.tui.ui.reservationdetails.ReservationSectionView
import com.syveza.tui.utils.UiUtils

class HotelSectionAdapter(context: Context?) : ReservationDetailsAdapter(
    context, SectionViewFactory(), false
) {
    override fun isFirstItem(position: Int): Boolean {
        return position == 0
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        details?.let {
            var item: SectionItem? = null
            // When the list is empty, no bind is made, so the holder keeps whatever it last
            // showed.
            if (!UiUtils.isNullOrEmpty(it.hotelSections)) {
                it.hotelSections?.get(position).let { sectionItem -> item = sectionItem }
                holder.bind(
                    it,
                    item!!,
                    position
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Size is read only when details is non-null and the list is not null or empty; otherwise
        // 0.
        return if (details?.let { UiUtils.isNullOrEmpty(it.hotelSections) } == false) details?.hotelSections!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if(details?.let { UiUtils.isNullOrEmpty(it.hotelSections) } == false) details?.hotelSections!![position].type else 0
    }

    class HotelSectionViewHolder(view: View?) :
        SectionViewHolder(view) {
        private val container
                : LinearLayout? = view?.findViewById(AppResources.id.hotel_container)
        private val hotelDetailsView
                : ReservationHotelDetailsView? = view?.findViewById(AppResources.id.hotel_details_view)
        val sectionView
                : ReservationSectionView = view as ReservationSectionView

        private val sectionPadding: Int
            /**
             * Recomputed on every read as twice section_padding.
             */
            private get() = itemView.resources.getDimensionPixelSize(AppResources.dimen.section_padding) * 2

        override fun bind(model: ReservationDetailsModel, sectionItem: SectionItem, position: Int) {
            super.bind(model, sectionItem, position)
            sectionView.bindSection(model, sectionItem)
            // Position 0 leaves the container and the margin as they are; for position 1, the
            // container is made visible and the top margin is 2 × section_padding.
            if (position <= 0) return
            container?.visibility = View.VISIBLE
            UiUtils.setTopMargin(hotelDetailsView, sectionPadding)
        }


    }

    companion object {
        const val ITEM_VIEW_TYPE = 2
    }
}
