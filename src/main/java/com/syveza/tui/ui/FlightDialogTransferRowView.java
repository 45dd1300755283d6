/*
 * One row of a flight-details dialog for a single segment. It shows departure details on the left,
 * arrival details on the right, and an unconfirmed-status label. The constructor inflates and
 * binds the layout, so bind can be called right away with a FlightDialogTransferRowViewModel. For
 * bus segments, bind swaps both icons for bus icons.
 */
package com.syveza.tui.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.extensions.TextViewExtensions;
import com.syveza.tui.model.FlightDialogTransferRowViewModel;
import com.syveza.tui.utils.DisplayTextUtils;
import com.syveza.tui.utils.ViewUtils;

public class FlightDialogTransferRowView extends LinearLayout{
    public static final String BUS_SEGMENT_TYPE = "Bus";
    @BindView(R.id.tvFlightInfoLeft)TextView flightInfoLeft;
    @BindView(R.id.tvFlightInfoRight)TextView flightInfoRight;
    @BindView(R.id.ivFlightRight)ImageView planeImageRight;
    @BindView(R.id.ivFlightLeft)ImageView planeImageLeft;
    @BindView(R.id.unconfirmed)TextView unconfirmed;
    public FlightDialogTransferRowView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_flight_dialog_transfer_row, this);
        ButterKnife.bind(this);
    }

    public void bind(FlightDialogTransferRowViewModel model, String unconfirmedStatusText) {
        // The comparison ignores case, so "BUS" and "bus" both match. The segment type must be
        // non-null. Other types leave the icons as the layout defines them.
        if (model.getSegmentType().toLowerCase().equals(BUS_SEGMENT_TYPE.toLowerCase())) {
            planeImageLeft.setImageResource(R.drawable.ic_bus_transfer);
            planeImageRight.setImageResource(R.drawable.ic_bus_transfer);
        }
        TextViewExtensions.showText(unconfirmed, unconfirmedStatusText);
        // The left text is formatted from the departure date-time, airport name and airport code.
        // The right text uses the same three arrival fields.
        ViewUtils.setText(
                flightInfoLeft,
                DisplayTextUtils.formatFlightInfo(
                        model.getDepartureDateTime(),
                        model.getDepartureAirport(),
                        model.getDepartureAirportCode()
                )
        );
        ViewUtils.setText(
                flightInfoRight,
                DisplayTextUtils.formatFlightInfo(
                        model.getArrivalDateTime(),
                        model.getArrivalAirport(),
                        model.getArrivalAirportCode()
                )
        );
    }
}
