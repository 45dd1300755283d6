/*
 * A no-op intent handler that discards every OffersListIntent it receives.
 */
package pl.valraren.feature.offers.list

private object IgnoreOffersListIntent: (OffersListIntent) -> Unit {
    override fun invoke(intent: OffersListIntent) { }
}
