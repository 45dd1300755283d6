/*
 * Extracts the possibly null operation resource from an UpsellStateResult, undoing the pairing
 * done by UpsellStateResultMapper.
 */
package pl.valraren.app.ui.upsells

import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.model.Resource
import pl.valraren.app.networking.FullNetworkBoundResource.OperationBundle
import pl.valraren.app.ui.payment.UpsellStateResult

internal object UpsellStateSelector :
    Function1<UpsellStateResult, Resource<OperationBundle<String, UpsellsState>>?> {

    override fun invoke(it: UpsellStateResult) = it.state
}
