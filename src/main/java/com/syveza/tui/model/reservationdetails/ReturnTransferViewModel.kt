/*
 * Turns a ReturnTransferResource into an immutable view model for the return transfer. Every field
 * is copied unchanged except two. The date is rewritten by DateUtils.reformatDate from the short
 * date format constant to the full-month format constant. Each hotel is mapped through
 * ReturnTransferStop.fromResource.
 */
package com.syveza.tui.model.reservationdetails

import com.syveza.tui.utils.DateUtils
import pl.valraren.app.core.Constants
import pl.valraren.library.repositories.data.model.ReturnTransferResource

data class ReturnTransferViewModel(
        val airportCode: String? = null,
        val airportName: String? = null,
        val date: String? = null,
        val hotelName: String? = null,
        val hotels: List<ReturnTransferStop>? = null,
        val label: String? = null,
        val routeLabel: String? = null,
        val time: String? = null

) {
    companion object {
        /**
         * A null hotels list stays null rather than becoming an empty list. Null fields in the
         * resource stay null in the model.
         */
        fun fromResource(resource: ReturnTransferResource): ReturnTransferViewModel {
            return ReturnTransferViewModel(
                    airportCode = resource.airportCode,
                    airportName = resource.airportName,
                    date = DateUtils.reformatDate(resource.date, Constants.MYTUI_SHORT_DATE_FORMATTER, Constants.FULL_MONTH_DATE_FORMATTER),
                    hotelName = resource.hotelName,
                    hotels = resource.hotels?.map { ReturnTransferStop.fromResource(it) },
                    label = resource.label,
                    routeLabel = resource.routeLabel,
                    time = resource.time
            )
        }
    }
}
