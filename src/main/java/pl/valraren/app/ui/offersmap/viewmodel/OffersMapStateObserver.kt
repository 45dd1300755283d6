/*
 * Ignores every value it receives, of any type and including null.
 */
package pl.valraren.app.ui.offersmap.viewmodel

internal object OffersMapStateObserver : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // DO NOTHING
    }
}
