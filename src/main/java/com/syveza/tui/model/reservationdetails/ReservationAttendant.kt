package com.syveza.tui.model.reservationdetails

import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.repositories.data.model.ChangeParticipantReservationDataRequest
import pl.valraren.library.repositories.data.model.ChangeReservationDataRequest
import pl.valraren.library.repositories.data.model.MyTuiPaymentData

/**
 * Builds one request entry per attendant, keeping list order; an empty list gives an empty
 * participants list.
 */
fun List<ReservationAttendant>.toRequest(
    reservationNumber: String,
    paymentData: MyTuiPaymentData? = null
): ChangeParticipantReservationDataRequest = ChangeParticipantReservationDataRequest(
    participants = mapTo(
        mutableListOf<ChangeReservationDataRequest>()
    ) { attendant ->
        attendant.run {
            // Country is always sent empty, whatever the attendant holds.
            ChangeReservationDataRequest(
                birthDate = birthDate,
                name = name,
                surname = surname,
                country = emptyString()
            )
        }
    },
    paymentData = paymentData,
    reservationNumber = reservationNumber
)
