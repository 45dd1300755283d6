package pl.valraren.feature.checkout.upsell.facultativetrip.details

internal class DescriptionButtonClick(
    private val intent: (FacultativeTripDetailsIntent) -> Unit,
    private val viewState: FacultativeTripDetailsViewState
) : (String) -> Unit {

    // The passed text is not used; the description comes from the view state.
    override fun invoke(it: String) {
        // The view state is read when clicked, not when constructed, but is the instance captured
        // here.
        intent.invoke(FacultativeTripDetailsIntent.DescriptionButtonPressed(description = viewState.description))
    }
}
