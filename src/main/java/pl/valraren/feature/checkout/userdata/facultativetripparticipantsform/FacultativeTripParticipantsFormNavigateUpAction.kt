/*
 * A callback that, when invoked, sends a NavigateUpPressed intent to the intent handler it was
 * constructed with.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform

internal class FacultativeTripParticipantsFormNavigateUpAction(
    private val intent: (FacultativeTripParticipantsFormIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        intent(FacultativeTripParticipantsFormIntent.NavigateUpPressed)
    }
}
