package com.syveza.tui.fragment.reservations.changeparticipants

import com.syveza.tui.model.reservationdetails.ParticipantsChangeDataModel
import com.syveza.tui.model.reservationdetails.ReservationChangeConfirmModel
import pl.valraren.library.repositories.data.model.ParticipantChangePaymentDataResponse

/**
 * What the change confirmation screen shows: the header text, the attendant changes and, for a
 * paid change, its price with the price details.
 */
data class ConfirmUiModel(
    val descriptionHeader: String,
    val changeConfirmModel: ReservationChangeConfirmModel?,
    val price: Double?,
    val priceDetails: String?
) {
    companion object {
        /** A null payment response is a free change: no price. */
        fun create(changes: ParticipantsChangeDataModel?, payment: ParticipantChangePaymentDataResponse?) = ConfirmUiModel(
            descriptionHeader = changes?.participantsDataChangeModel?.message.orEmpty(),
            changeConfirmModel = changes?.dataChangesModel,
            price = payment?.price,
            priceDetails = changes?.participantsDataChangeModel?.priceInfoMessage
        )
    }
}
