/*
 * Lists the actions the facultative trip participants form sends: field edits for the booking
 * person or for one participant, plus a back press.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform

sealed class FacultativeTripParticipantsFormIntent {
    data class BookingPersonFieldChanged(val property: String, val value: String) :
        FacultativeTripParticipantsFormIntent()

    /**
     * participantIndex selects which participant changed, property names the field, and value
     * holds its new text.
     */
    data class ParticipantFieldChanged(
        val participantIndex: Int, val property: String, val value: String
    ) : FacultativeTripParticipantsFormIntent()

    data object NavigateUpPressed : FacultativeTripParticipantsFormIntent()
}
