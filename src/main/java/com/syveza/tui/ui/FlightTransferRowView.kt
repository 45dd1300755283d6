/*
 * Fills one transfer row of a flight dialog from a FlightDialogTransferRowViewModel: departure and
 * arrival lines, an optional segment-properties text, an optional HTML price message and bus icons
 * for bus segments. The panel is inflated into the view once when it is built, and bind then fills
 * it from each model.
 */
package com.syveza.tui.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.InfoPanelBinding
import com.syveza.tui.extensions.setTextValue
import com.syveza.tui.extensions.show
import com.syveza.tui.model.FlightDialogTransferRowViewModel
import com.syveza.tui.utils.TextFormatUtils
import com.syveza.tui.utils.UiUtils
import pl.valraren.library.design.extensions.setHtml

// binding names this file reads for the generated binding's fields
private val InfoPanelBinding.unconfirmedTextView get() = dateText
private val InfoPanelBinding.lowCostFlightMessage get() = amountText

class FlightTransferRowView(context: Context) : LinearLayout(context) {

    /**
     * Inflated with attachToParent true, so the panel's views become children of this row.
     */
    private val binding = InfoPanelBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        model: FlightDialogTransferRowViewModel,
        segmentProperties: String?,
        priceText: String? = null
    ): Boolean {
        binding.apply {
            // The match ignores case, so "Bus", "bus" and "BUS" all switch both icons to the bus
            // drawable; for other types the icons are left as they are.
            if (model.segmentType.equals(
                    BUS_SEGMENT_TYPE,
                    ignoreCase = true
                )
            ) {
                icon.setImageResource(AppResources.drawable.ic_bus)
                badgeIcon.setImageResource(AppResources.drawable.ic_bus)
            }
            unconfirmedTextView.setTextValue(segmentProperties)
            // With a null priceText, the message view's text and visibility are left as they were.
            if (priceText != null) {
                lowCostFlightMessage.setHtml(priceText, true)
                lowCostFlightMessage.show()
            }
            UiUtils.setTextOrGone(
                titleText,
                TextFormatUtils.formatTitleWithNote(
                    model.departureDateTime,
                    model.departureAirport,
                    model.departureAirportCode
                )
            )

            // The Boolean returned to the caller is what setTextOrGone reports for the arrival
            // line only; the result for the departure line is dropped.
            return UiUtils.setTextOrGone(
                subtitleText,
                TextFormatUtils.formatTitleWithNote(
                    model.arrivalDateTime,
                    model.arrivalAirport,
                    model.arrivalAirportCode
                )
            )
        }
    }

    companion object {
        const val BUS_SEGMENT_TYPE = "Bus"
    }
}
