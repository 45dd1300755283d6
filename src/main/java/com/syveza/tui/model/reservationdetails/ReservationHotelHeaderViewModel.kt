/*
 * Builds the header item shown in a hotel section of reservation details from a status,
 * accommodation data and an offer type. The factory fills the mutable fields in one pass: it
 * copies names and codes, takes the first gallery image, parses coordinates and leaves the
 * formatted room, board and date text to ReservationSummary. shouldShowNavigation is computed on
 * first read, so offerType must already be set by then, which the factory does.
 */
package com.syveza.tui.model.reservationdetails

import android.content.Context
import com.syveza.tui.model.ratingrow.RatingRowModel
import com.syveza.tui.ui.reservationdetails.ReservationSummary
import com.syveza.tui.utils.SearchStrategyProvider
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.model.AccommodationDetailsResource
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.StatusValueResource

class ReservationHotelHeaderViewModel : HotelSectionItem() {

    var statusValue: StatusValueResource? = null

    var calendarInfo: String? = null

    var roomInfo: String? = null

    var boardingInfo: String? = null

    var ratingInfo: RatingRowModel? = null

    var imageUrl: String? = null

    var locationLabel: String? = null

    var offerType: ReservationResource.Type? = null

    var latitude: Double? = null

    var longitude: Double? = null

    var hotelCode: String? = null

    var breadcrumb: String? = null

    var standardTooltip: String? = null

    /**
     * Computed once and cached by lazy, so changing offerType after the first read does not change
     * this value.
     */
    val shouldShowNavigation by lazy { shouldShowNavigation() }

    companion object {
        fun from(
            context: Context,
            status: StatusValueResource,
            accommodation: AccommodationDetailsResource,
            type: ReservationResource.Type?,
        ) = ReservationHotelHeaderViewModel().also {
            it.type = HotelSectionItem.VIEW_TYPE_HEADER
            it.offerType = type
            it.statusValue = status
            it.ratingInfo = RatingRowModel.from(accommodation)
            // A null or empty gallery leaves imageUrl null.
            it.imageUrl = accommodation.hotelGallery?.firstOrNull()
            it.locationLabel = accommodation.hotelName
            it.hotelCode = accommodation.hotelCode
            it.breadcrumb = accommodation.breadcrumbs
            it.standardTooltip = accommodation.standardTooltip

            // Both coordinates share one try. If latitude parses and longitude then throws,
            // latitude keeps its value and longitude stays null.
            try {
                it.latitude = accommodation.latitude?.toDouble()
                it.longitude = accommodation.longitude?.toDouble()
            } catch (e: NumberFormatException) {
                // ignore
            }

            // All three texts are built from the same accommodation; only the date summary needs
            // the context.
            with(ReservationSummary) {
                it.boardingInfo = formatRoomBoardings(accommodation)
                it.roomInfo = formatRoomNames(accommodation)
                it.calendarInfo = formatAccommodationSummary(context, accommodation)
            }
        }
    }

    /**
     * Returns false when offerType is null. Otherwise it returns true only when the search
     * strategy for that type has no airport groups.
     */
    private fun shouldShowNavigation() =
        offerType?.let {
            !SearchStrategyProvider.getStrategyForReservation(it).hasAirportGroups()
        }.orFalse()
}
