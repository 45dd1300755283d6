/*
 * Turns a ReservationResource into a parcelable snapshot of one reservation, with its fields ready
 * for display in the reservation list. The companion's from is the only builder here. It hands
 * each group of fields to a private helper or to another view model's from factory. Missing
 * strings and lists in the resource become empty strings and empty lists, and missing counts
 * become zero. Return date, duration and total price stay nullable, so their absence is kept.
 */
package com.syveza.tui.model.reservationlist

import android.os.Parcelable
import com.syveza.tui.model.BankTransferDetailsViewModel
import com.syveza.tui.model.mytuidashboard.PaymentRowViewModel
import com.syveza.tui.model.reservationdetails.FlightInfoViewModel
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import kotlinx.parcelize.Parcelize
import pl.valraren.app.components.model.UpsellsConfiguration
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.core.extensions.orZero
import pl.valraren.app.model.offers.FlightType
import pl.valraren.app.model.reservation.DocumentsViewModel
import pl.valraren.library.repositories.data.model.FlightsResource
import pl.valraren.library.repositories.data.model.ReservationPaymentResource
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.StatusResource
import pl.valraren.library.repositories.data.model.StatusValueResource
import pl.valraren.library.repositories.data.model.upsell.UpsellGroupResource

/**
 * Every field has a default, so an instance can be built with no arguments. That default leaves
 * isReservationDetailsModel false, while from always sets it to true. Status is the only var and
 * can be reassigned after construction.
 */
@Parcelize
data class CurrentReservationViewModel(
    val destination: String = "",
    val imageUrl: String = "",
    val statusList: Map<StatusFieldType, StatusInfo?> = mapOf(),
    var status: StatusValueResource = StatusValueResource.UNKNOWN,
    val reservationNo: String = "",
    val pnrCode: String = "",
    val departureFlightsModel: List<FlightInfoViewModel> = listOf(),
    val returnFlightsModel: List<FlightInfoViewModel> = listOf(),
    val bankTransferDetailsViewModel: BankTransferDetailsViewModel? = null,
    val paymentSegmentsViewModel: List<PaymentRowViewModel> = listOf(),
    val timeToStart: String = "",
    val documentsViewModel: DocumentsViewModel = DocumentsViewModel(),
    val isReservationDetailsModel: Boolean = false,
    val upsells: List<UpsellStatus> = listOf(),
    val reservationNotAvailableMessage: String = "",
    val hotelCode: String = "",
    val hotelName: String = "",
    val adultsCount: Int = 0,
    val childrenCount: Int = 0,
    val returnDate: String? = null,
    val duration: Int? = null,
    val totalPrice: Double? = null,
    val pendingTransaction: Boolean = false,
) : Parcelable {
    companion object {
        @JvmStatic
        fun from(model: ReservationResource): CurrentReservationViewModel {
            // This sorted list only feeds the destination name. The image URL helper sorts the
            // accommodations again on its own.
            val hotels = ReservationDetailsModel.getSortedAccommodations(model.accommodations?.toList())
            return CurrentReservationViewModel(
                destination = ReservationDetailsModel.getDestinationName(model, hotels),
                imageUrl = getImageUrlFromReservation(model),
                statusList = getStatus(model.status),
                status = StatusValueResource.from(model.status?.value),
                reservationNo = model.number.orEmpty(),
                pnrCode = model.pnr.orEmpty(),
                departureFlightsModel = getDepartureFlights(model.departureFlights, model.unconfirmedFlightHours),
                returnFlightsModel = getReturnFlights(model.returnFlights, model.unconfirmedFlightHours),
                bankTransferDetailsViewModel = BankTransferDetailsViewModel.from(model.payment),
                paymentSegmentsViewModel = getPaymentSegmentsViewModel(model.payment),
                timeToStart = model.timeToStart.orEmpty(),
                documentsViewModel = model.documents.let(DocumentsViewModel::from),
                isReservationDetailsModel = true,
                upsells = UpsellStatus.from(model.upsellsGroups.filterAllowedUpsells()),
                // Hotel code and name come from the first accommodation in its original order
                hotelCode = model.accommodations?.firstOrNull()?.hotelCode.orEmpty(),
                hotelName = model.accommodations?.firstOrNull()?.hotelName.orEmpty(),
                adultsCount = model.adultCount.orZero(),
                childrenCount = model.childCount.orZero(),
                returnDate = model.returnDate,
                duration = model.duration,
                totalPrice = model.payment?.totalPrice,
                pendingTransaction = model.pendingTransaction
            )
        }

        /**
         * Keeps groups whose type is in the configured allowed list, in their input order, and
         * keeps duplicates. Types A, B, A with A allowed give A, A. A null receiver gives an empty
         * list.
         */
        private fun List<UpsellGroupResource>?.filterAllowedUpsells(): List<UpsellGroupResource> {
            val result = mutableListOf<UpsellGroupResource>()
            val allowedUpsellsList = UpsellsConfiguration.MY_TUI.allowedUpsells
            this?.forEach { upsellGroupResource ->
                if (allowedUpsellsList.contains(upsellGroupResource.type)) {
                    result.add(upsellGroupResource)
                }
            }
            return result
        }

        /**
         * The map always holds all five keys, even when status is null. In that case each key gets
         * whatever StatusInfo.from returns for a null field.
         */
        private fun getStatus(status: StatusResource?): Map<StatusFieldType, StatusInfo?> {
            return mapOf(
                StatusFieldType.PAYMENT to StatusInfo.from(status?.payment),
                StatusFieldType.DOCUMENTS to StatusInfo.from(status?.documents),
                StatusFieldType.DEPARTURE to StatusInfo.from(status?.departureDate),
                StatusFieldType.RESIDENT to StatusInfo.from(status?.resident),
                StatusFieldType.RETURN_TRANSFER to StatusInfo.from(status?.returnTransfer)
            )
        }

        /**
         * The image URL is the first gallery entry of the first accommodation after sorting. It is
         * an empty string when there are no accommodations, no gallery, or an empty gallery.
         */
        private fun getImageUrlFromReservation(model: ReservationResource): String {
            val sorted = ReservationDetailsModel.getSortedAccommodations(model.accommodations?.toList())
            return sorted.firstOrNull()?.hotelGallery?.firstOrNull().orEmpty()
        }

        /**
         * Every departure flight gets the same unconfirmedFlightHours value. A null flight list
         * gives an empty list.
         */
        private fun getDepartureFlights(flightsResource: List<FlightsResource>?, unconfirmedFlightHours: String?): List<FlightInfoViewModel> {
            return flightsResource?.map { FlightInfoViewModel.from(it, FlightType.DEPARTURE, unconfirmedFlightHours) } ?: listOf()
        }

        /**
         * Works like the departure helper but tags each flight as RETURN.
         */
        private fun getReturnFlights(flightsResource: List<FlightsResource>?, unconfirmedFlightHours: String?): List<FlightInfoViewModel> {
            return flightsResource?.map { FlightInfoViewModel.from(it, FlightType.RETURN, unconfirmedFlightHours) } ?: listOf()
        }

        /**
         * Every payment mode row gets the whole reservation total, not its own share. A total of
         * 2400.0 with two modes gives two rows, each passed 2400.0, and a missing total is passed
         * as zero. A null payment or null modes gives an empty list.
         */
        private fun getPaymentSegmentsViewModel(payment: ReservationPaymentResource?): List<PaymentRowViewModel> {
            return payment?.paymentModes?.map { PaymentRowViewModel.from(it, payment.totalPrice.orZero()) } ?: emptyList()
        }
    }
}
