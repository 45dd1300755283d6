/*
 * Builds one tab's data for a temporary seat reservation: title, icon, route subtitle and, when
 * the resource holds a seat map for this flight type, a SeatMapModel produced by
 * SeatMapModelMapper with the flight's selected seat codes. All of this is computed once in the
 * constructor; seatMap stays null when the resource or its map for the flight is missing.
 */
package com.syveza.tui.model.seatmap

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.syveza.tui.R
import com.syveza.tui.extensions.findPlacesForFlight
import com.syveza.tui.extensions.findSeatMapForFlight
import pl.valraren.app.ui.seatpreview.SeatMapModelMapper
import pl.valraren.library.repositories.data.model.SeatTemporaryReservationsPreviewResource

class TempSeatResTabModel(context: Context,
                          val flightType: FlightType,
                          departureCity: String,
                          arrivalCity : String,
                          departureSeatMap: SeatTemporaryReservationsPreviewResource?) {

    /**
     * Empty when the resource is null, so the mapper receives no selected seats.
     */
    private val selectedSeatCodes = departureSeatMap?.findPlacesForFlight(flightType) ?: emptyList()
    @StringRes val tabTitle: Int
    val subTitle: String
    @DrawableRes val imgSelector: Int

    var seatMap: SeatMapModel? = null

    init {
        val mapper = SeatMapModelMapper()

        if (departureSeatMap != null) {

            departureSeatMap.findSeatMapForFlight(flightType)?.let { deprSeatMap ->

               seatMap = mapper.toSeatMapModel(
                       deprSeatMap,
                       LegendConfigModel(
                               context,
                               departureSeatMap.flightClass,
                               flightType,
                               0,
                               false),
                       flightType,
                       selectedSeatCodes)
            }
        }

        // Exhaustive over FlightType so each val is assigned exactly once; the return subtitle
        // reverses the route, e.g. cities A and B give "B - A".
        when (flightType) {
            FlightType.DEPARTURE -> {

                tabTitle = R.string.departure_tab_title
                imgSelector = R.drawable.departure_tab_selector
                subTitle = "$departureCity - $arrivalCity"
            }
            FlightType.RETURN -> {

                tabTitle = R.string.return_tab_title
                imgSelector = R.drawable.return_tab_selector
                subTitle = "$arrivalCity - $departureCity"
            }
        }
    }
}
