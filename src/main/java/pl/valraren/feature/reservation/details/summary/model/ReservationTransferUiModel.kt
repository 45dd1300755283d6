/*
 * Display state for two transfer rows, airport-to-hotel and hotel-to-airport, each with label
 * text, click callback, clickable flag and optional right-icon drawable id, plus section
 * visibility; defaults give a hidden, empty section.
 */
package pl.valraren.feature.reservation.details.summary.model

import androidx.annotation.DrawableRes

data class ReservationTransferUiModel(
    val transferFromAirportToHotel: String = "",
    val onTransferAirportToHotelItemClickListener: () -> Unit = {},
    val isTransferFromAirportToHotelClickable: Boolean = false,
    @DrawableRes
    val transferFromAirportToHotelRightIconResId: Int? = null,
    val transferFromHotelToAirport: String = "",
    val onTransferHotelToAirportItemClickListener: () -> Unit = {},
    val isTransferFromHotelToAirportClickable: Boolean = false,
    @DrawableRes
    val transferFromHotelToAirportRightIconResId: Int? = null,
    val isSectionVisible: Boolean = false,
) {
    // Runs the stored callback without checking the clickable flag, so the call always reaches the
    // listener.
    fun onTransferAirportToHotelItemClick() {
        onTransferAirportToHotelItemClickListener()
    }

    fun onTransferHotelToAirportItemClick() {
        onTransferHotelToAirportItemClickListener()
    }
}
