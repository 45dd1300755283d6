/*
 * Turns a list of variant updates into a fresh UpsellsState, passing the updates to
 * notifyUpsellPriceChange before the state is rebuilt.
 */
package pl.valraren.app.ui.upsells

import pl.valraren.app.components.model.upsells.UpsellVariantUpdate
import pl.valraren.app.components.model.upsells.UpsellsState

internal class DeleteUpsellResultMap(
    private val repository: UpsellRepository
) : Function1<List<UpsellVariantUpdate>, UpsellsState> {
    override fun invoke(it: List<UpsellVariantUpdate>): UpsellsState {
        repository.notifyUpsellPriceChange(it)
        return repository.newUpsellsState()
    }
}
