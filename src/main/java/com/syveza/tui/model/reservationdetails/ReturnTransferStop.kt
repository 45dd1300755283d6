/*
 * Copies a ReturnTransferHotelResource's hotel name and pickup flag into a ReturnTransferStop,
 * keeping null values as null.
 */
package com.syveza.tui.model.reservationdetails

import pl.valraren.library.repositories.data.model.ReturnTransferHotelResource

data class ReturnTransferStop(val hotelName: String? = null,
                              val pickup: Boolean? = null) {

    companion object {
        fun fromResource(resource: ReturnTransferHotelResource) =
                ReturnTransferStop(resource.hotelName, resource.pickup)
    }
}
