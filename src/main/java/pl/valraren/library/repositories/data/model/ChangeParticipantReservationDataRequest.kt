/*
 * Groups per-participant change entries and optional payment data under one required reservation
 * number.
 */
package pl.valraren.library.repositories.data.model

data class ChangeParticipantReservationDataRequest(
        val participantsData: List<ChangeReservationDataRequest>,
        val paymentModeData: MyTuiPaymentData? = null,
        val reservationNumber: String
)
