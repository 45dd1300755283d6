/*
 * A vertical section view that, given a hotel header item, sets the section title and delegates
 * the hotel display and the map button to an embedded ReservationHotelDetailsView.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.HotelDetailsBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ReservationHotelHeaderViewModel
import com.syveza.tui.model.reservationdetails.SectionItem

class ReservationHotelHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), ReservationSectionView {

    private val binding = HotelDetailsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        // item must be a ReservationHotelHeaderViewModel; any other SectionItem makes this cast
        // throw ClassCastException.
        with(item as ReservationHotelHeaderViewModel){
            binding.apply {
                footerBinding.textView.setText(AppResources.string.hotel_section_title)
                hotelDetailsView.getHotelTitleTextView.visibility = View.GONE
                // setModel runs before setFuncButtonForShowingMap because the map click listener
                // reads the model that setModel stores.
                hotelDetailsView.setModel(item)
                hotelDetailsView.setFuncButtonForShowingMap(item)
            }
        }
    }
}
