/*
 * Renders one flight leg of a reservation in a vertical layout inflated from FlightInfoBinding.
 * bindSection casts the item to ReservationTripFlightViewModel and uses isReturn to pick either
 * the return or the outbound details from the model. It passes those details and a numeric type to
 * renderFlightInfos. The HTML description and its links are shown only for the outbound leg.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.LinearLayoutCompat

import com.syveza.tui.databinding.FlightInfoBinding
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ReservationTripFlightViewModel
import com.syveza.tui.model.reservationdetails.SectionItem
import com.syveza.tui.utils.UiUtils

// binding names this file reads for the generated binding's fields
private val FlightInfoBinding.flightInfoView get() = flightInfo
private val FlightInfoBinding.descriptionTextView get() = flightText
private val FlightInfoBinding.detailsContainerLinearLayout get() = flightContainer

class ReservationTripFlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), ReservationSectionView, FlightInfoRenderer {

    /**
     * Inflating with this as parent attaches the flight layout directly inside this view.
     */
    private val flightBinding = FlightInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    override fun bindSection(model: ReservationDetailsModel, item: SectionItem) {
        // Throws ClassCastException for any other SectionItem. After the cast, item is smart-cast,
        // so isReturn can be read.
        item as ReservationTripFlightViewModel
        val flightDetails = when (item.isReturn) {
            true -> model.returnDetails
            else -> model.flightDetails
        }
        // 1 marks the return flight, 0 the outbound one
        val flightType = if (item.isReturn) 1 else 0
        // The inherited renderer fills the details container first, and then the same type value
        // is set on the info view.
        renderFlightInfos(context, flightDetails, flightBinding.flightInfoView, flightBinding.detailsContainerLinearLayout, flightType)
        flightBinding.flightInfoView.setType(flightType)
        if (!item.isReturn) {
            flightBinding.descriptionTextView.text = UiUtils.htmlToSpanned(item.description)
            UiUtils.setupLinks(context, flightBinding.descriptionTextView)
        }
        // Visibility is set on every bind, so a view rebound from an outbound leg to a return leg
        // hides the old text.
        flightBinding.descriptionTextView.visibility = if (!item.isReturn) VISIBLE else GONE
    }

}
