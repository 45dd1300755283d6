/*
 * Builds a vertical list of flight details: an optional transfer row followed by label and value
 * rows for flight class and flight. bind appends these rows in that order. It skips the transfer
 * row when its model is null and any value row whose value is null or empty. Each call adds rows
 * without removing earlier ones.
 */
package com.syveza.tui.ui.flight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.SingleViewBinding
import com.syveza.tui.extensions.setPaddingHorizontal
import com.syveza.tui.model.FlightDialogTransferRowViewModel
import com.syveza.tui.model.reservationdetails.DetailedFlightTransferViewModel
import com.syveza.tui.ui.FlightTransferRowView
import com.syveza.tui.ui.TwoColumnRowView
import pl.valraren.library.design.R

class DetailedFlightTransferView constructor(context: Context
                                                           , attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        // The inflated binding is not kept; its views are attached to this layout before any rows
        // that bind adds.
        SingleViewBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
    }

    private fun addRow(leftText: String, rightText: String?) {
        // TextUtils.isEmpty covers both null and an empty string, so either one adds no row.
        if (TextUtils.isEmpty(rightText)) {
            return
        }
        val rowView = TwoColumnRowView(context)
        rowView.setLeftText(leftText, R.color.form_info_text)
        rowView.setRightText(rightText, R.color.text_color_navy_blue)
        // Only horizontal padding is set, taken from the default padding dimension and truncated
        // to whole pixels.
        rowView.setPaddingHorizontal(context.resources.getDimension(R.dimen.default_padding).toInt())
        addView(rowView)
    }

    private fun formatFlight(transferModel: DetailedFlightTransferViewModel): String? {
        // Without a flight number only the airline is shown; with airline A and number 12 the text
        // is "A, 12".
        return if (transferModel.flightNumber == null) transferModel.flightAirline else transferModel.flightAirline + ", " + transferModel.flightNumber
    }

    private fun addFlightRows(transferModel: DetailedFlightTransferViewModel) {
        val flightClassLabel = context.getString(AppResources.string.flight_class)
        addRow(flightClassLabel, transferModel.flightClass)

        val flightLabel = context.getString(AppResources.string.flight_label)
        addRow(flightLabel, formatFlight(transferModel))
    }

    private fun addTransferRow(transferRowModel: FlightDialogTransferRowViewModel?, unconfirmedFlightHours: String) {
        if (transferRowModel == null) {
            return
        }
        val rowView = FlightTransferRowView(context)
        rowView.bind(transferRowModel, unconfirmedFlightHours)
        addView(rowView)
    }

    fun bind(transferModel: DetailedFlightTransferViewModel, unconfirmedFlightHours: String) {
        addTransferRow(transferModel.transferRowModel, unconfirmedFlightHours)
        addFlightRows(transferModel)
    }
}
