/*
 * Adapts an intent handler into a click action that sends NavigateUpPressed.
 */
package pl.valraren.feature.offers.list

private class NavigateUpAction(private val intent: (OffersListIntent) -> Unit): () -> Unit {
    override fun invoke() {
        intent(OffersListIntent.NavigateUpPressed)
    }
}
