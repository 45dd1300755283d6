/*
 * A no-op intent handler that accepts any form intent and discards it.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform

internal object FacultativeTripParticipantsFormIntentIgnorer : (FacultativeTripParticipantsFormIntent) -> Unit {
    override fun invoke(intent: FacultativeTripParticipantsFormIntent) {}
}
