/*
 * Holds the data a list of reservation action buttons is built from: a status map, reservation and
 * booking codes, outbound and return flights, bank transfer and payment rows, documents and
 * display strings. The Factory companion builds one instance by copying each matching property
 * from a CurrentReservationViewModel. The defaulted parameters are set only when the constructor
 * is called directly.
 */
package com.syveza.tui.ui.reservationlist

import com.syveza.tui.model.BankTransferDetailsViewModel
import com.syveza.tui.model.mytuidashboard.PaymentRowViewModel
import com.syveza.tui.model.reservationdetails.FlightInfoViewModel
import com.syveza.tui.model.reservationlist.CurrentReservationViewModel
import com.syveza.tui.model.reservationlist.StatusFieldType
import com.syveza.tui.model.reservationlist.StatusInfo
import pl.valraren.app.model.reservation.DocumentsViewModel
import pl.valraren.library.repositories.data.model.StatusValueResource

/**
 * Every property is a var, so a holder can change fields after construction, and as a data class
 * its equals, hashCode and copy cover all thirteen constructor properties.
 */
data class MainReservationButtonsListViewModel(
    var statusMap: Map<StatusFieldType, StatusInfo?>,
    var reservation: String,
    var pnr: String,
    var flights: List<FlightInfoViewModel>,
    var returnFlights: List<FlightInfoViewModel>,
    var bankTransferDetails: BankTransferDetailsViewModel?,
    var paymentSegments: List<PaymentRowViewModel>,
    var statusValueResource: StatusValueResource,
    var isReservationDetailsModel: Boolean = false,
    var documents: DocumentsViewModel,
    var timeToStart: String = "",
    var notAvailableMessage: String = "",
    var pendingTransaction: Boolean = false
) {
    companion object Factory {
        /**
         * Arguments are passed by position, so they must stay in constructor order: statusList
         * fills statusMap and status fills statusValueResource, and swapping same-typed neighbours
         * such as reservationNo and pnrCode, or the two flight lists, would still compile but mix
         * the values.
         */
        fun fromCurrentReservation(currentReservationViewModel: CurrentReservationViewModel) =
            MainReservationButtonsListViewModel(
                currentReservationViewModel.statusList,
                currentReservationViewModel.reservationNo,
                currentReservationViewModel.pnrCode,
                currentReservationViewModel.departureFlightsModel,
                currentReservationViewModel.returnFlightsModel,
                currentReservationViewModel.bankTransferDetailsViewModel,
                currentReservationViewModel.paymentSegmentsViewModel,
                currentReservationViewModel.status,
                currentReservationViewModel.isReservationDetailsModel,
                currentReservationViewModel.documentsViewModel,
                currentReservationViewModel.timeToStart,
                currentReservationViewModel.reservationNotAvailableMessage,
                currentReservationViewModel.pendingTransaction
            )
    }
}
