/*
 * Wraps the deletion of one fixed upsell as a flatMap step: the incoming list is ignored, and
 * repository.deleteUpsell for upsellId becomes the next source.
 */
package pl.valraren.app.ui.upsells

import io.reactivex.SingleSource
import pl.valraren.app.components.model.upsells.UpsellVariantUpdate

internal class DeleteUpsellFlatMap(
    private val repository: UpsellRepository,
    private val upsellId: String
) : Function1<List<UpsellVariantUpdate>, SingleSource<List<UpsellVariantUpdate>>> {
    override fun invoke(it: List<UpsellVariantUpdate>): SingleSource<List<UpsellVariantUpdate>> {
        return repository.deleteUpsell(upsellId)
    }
}
