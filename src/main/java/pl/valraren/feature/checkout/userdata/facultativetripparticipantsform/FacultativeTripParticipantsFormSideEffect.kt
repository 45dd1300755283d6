/*
 * One-off events the participants form emits alongside its state; the sealed parent lets a when
 * over them be exhaustive.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform

import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.FormFieldKey

public sealed class FacultativeTripParticipantsFormSideEffect {

    public data class ScrollToParticipantField(val formFieldKey: FormFieldKey) : FacultativeTripParticipantsFormSideEffect()

    /**
     * Booking-person fields are addressed by a plain String, not a FormFieldKey like participant
     * fields.
     */
    public data class ScrollToBookingPersonField(val property: String) : FacultativeTripParticipantsFormSideEffect()

    public data class ShowErrorSnackBar(val message: String) : FacultativeTripParticipantsFormSideEffect()
}
