/*
 * Defines the closed set of rows that a reservation summary list can show, so code can branch over
 * every variant exhaustively with when. Most rows carry a ReservationDetailsModel together with
 * the lambdas that the row calls on taps, so the host screen supplies behaviour along with the
 * data. These are data classes holding lambdas, so equality also compares those function values,
 * and rows built with new lambda instances may not compare equal.
 */
package pl.valraren.app.ui.reservationsummary.list

import com.syveza.tui.model.mytuidashboard.BannerModel
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ReservationHotelHeaderViewModel
import pl.valraren.app.components.reservation.OnUpsellStatusAddClickListener
import pl.valraren.app.model.InformationBannerModel
import pl.valraren.library.repositories.domain.model.FacultativeTripDiscountInfo
import pl.valraren.library.repositories.domain.model.complaint.ComplaintConfiguration

sealed class ReservationSummaryListItem {
    data class InfoBanner(val infoBanner: InformationBannerModel) : ReservationSummaryListItem()
    data class AdBanner(val adBanner: BannerModel) : ReservationSummaryListItem()

    data class DetailsStatus(
        val model: ReservationDetailsModel,
        val openDocumentCallback: () -> Unit,
    ) : ReservationSummaryListItem()

    /**
     * Both chat listeners receive the model back, so the handler knows which reservation the tap
     * came from; upgradeVariantListener takes no argument.
     */
    data class ServiceCenterContact(
        val model: ReservationDetailsModel,
        val openChatBeforeStartClickListener: (ReservationDetailsModel) -> Unit,
        val openChatClickListener: (ReservationDetailsModel) -> Unit,
        val upgradeVariantListener: () -> Unit,
    ) : ReservationSummaryListItem()

    data class FlightDetails(
        val model: ReservationDetailsModel,
        val openTripDetailsClickListener: () -> Unit
    ) : ReservationSummaryListItem()

    data class Guide(
        val model: ReservationDetailsModel,
        val openGuideClickListener: () -> Unit
    ) : ReservationSummaryListItem()

    /**
     * The header model is kept apart from model, and it is the value passed back to the click
     * listener.
     */
    data class HotelDetails(
        val model: ReservationDetailsModel,
        val reservationHotelHeaderViewModel: ReservationHotelHeaderViewModel,
        val openHotelDetailsClickListener: (ReservationHotelHeaderViewModel) -> Unit,
    ) : ReservationSummaryListItem()

    data class AttendantsData(val model: ReservationDetailsModel) : ReservationSummaryListItem()
    data class ResidentDetails(val model: ReservationDetailsModel) : ReservationSummaryListItem()
    data class AirportSecurityTax(val model: ReservationDetailsModel) : ReservationSummaryListItem()

    /**
     * The upsell listener is nullable, so the row must handle having no add action, while the
     * discount info is always required.
     */
    data class OfferDetails(
        val model: ReservationDetailsModel,
        val onUpsellStatusAddClickListener: OnUpsellStatusAddClickListener?,
        val facultativeTripDiscountInfo: FacultativeTripDiscountInfo
    ) : ReservationSummaryListItem()

    /**
     * Unlike the reservation rows, this row is built from a ComplaintConfiguration and has
     * separate actions for the form and the history.
     */
    data class ComplaintDetails(
        val model: ComplaintConfiguration,
        val openFormClickListener: () -> Unit,
        val openHistoryClickListener: () -> Unit,
    ) : ReservationSummaryListItem()

    /**
     * Departure and arrival rows share the SummaryItem.Transfer shape that
     * SummaryItemMapper.mapTransferInfo produces, and they differ only by type.
     */
    data class DepartureTransferData(val transferModel: SummaryItem.Transfer) :
        ReservationSummaryListItem()

    data class ArrivalTransferData(val transferModel: SummaryItem.Transfer) :
        ReservationSummaryListItem()
}
