/*
 * Shows a reservation's outbound and return flight details, plus additional information converted
 * from HTML, and forwards a read-more click to a callback the caller sets. setModel hands each leg
 * to renderFlightInfos from FlightInfoRenderer, along with that leg's info view, its container and
 * an index: 0 for outbound and 1 for return. Of the two click handlers set in init, the expand
 * button calls the stored callback, while the read-more view toggles the expandable layout within
 * this view.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.databinding.ReservationDetailsBinding3
import com.syveza.tui.extensions.setTextValue
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.components.common.extensions.setVisible

// binding names this file reads for the generated binding's fields
private val ReservationDetailsBinding3.departureContainerLinearLayout get() = firstContainer
private val ReservationDetailsBinding3.returnContainerLinearLayout get() = secondContainer

class ReservationFlightsDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr),
    FlightInfoRenderer {

    private val binding = ReservationDetailsBinding3.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until setOnReadMoreAboutTripClickListener is called; while it is null, clicks on
     * expandButton do nothing.
     */
    private var readMoreListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL

        binding.expandButton.setOnClickListener { onTripReadMoreClick(it) }
        binding.readMoreView.setOnReadMoreClickListener { onFlightReadMoreClick(it) }
    }

    private fun onTripReadMoreClick(view: View) {
        readMoreListener?.invoke()
    }

    private fun onFlightReadMoreClick(view: View) {
        binding.expandableLayout.toggle()
    }

    fun setModel(model: ReservationDetailsModel) {
        renderFlightInfos(context, model.flightDetails, binding.outboundFlightInfo, binding.departureContainerLinearLayout, 0)
        renderFlightInfos(context, model.returnDetails, binding.returnFlightInfo, binding.returnContainerLinearLayout, 1)
        binding.headerText.setTextValue(UiUtils.htmlToSpanned(model.offerDetailsModel.additionalInformation))
    }

    fun setOnReadMoreAboutTripClickListener(onReadMoreAboutTripClickListener: (() -> Unit)?) {
        this.readMoreListener = onReadMoreAboutTripClickListener
    }

    /**
     * Only shows or hides expandButton; the callback in readMoreListener stays registered either
     * way.
     */
    fun setReadMoreButtonVisible(visible: Boolean) {
        binding.expandButton.setVisible(visible)
    }
}
