/*
 * Adapts an intent handler into an action that sends ScreenStatePressed.
 */
package pl.valraren.feature.offers.list

private class ScreenStatePressedAction(private val intent: (OffersListIntent) -> Unit): () -> Unit {
    override fun invoke() {
        intent(OffersListIntent.ScreenStatePressed)
    }
}
