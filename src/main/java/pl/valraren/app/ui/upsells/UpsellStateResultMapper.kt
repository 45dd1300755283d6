/*
 * Pairs a possibly null upsell operation resource with the UpsellActions value fixed at
 * construction, producing an UpsellStateResult; UpsellStateSelector reads the state back out of
 * such a result.
 */
package pl.valraren.app.ui.upsells

import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.model.checkout.UpsellActions
import pl.valraren.app.model.Resource
import pl.valraren.app.networking.FullNetworkBoundResource.OperationBundle
import pl.valraren.app.ui.payment.UpsellStateResult

internal class UpsellStateResultMapper(
    private val action: UpsellActions
) : Function1<
        Resource<OperationBundle<String, UpsellsState>>?,
        UpsellStateResult> {
    override fun invoke(
        resource: Resource<OperationBundle<String, UpsellsState>>?
    ) = UpsellStateResult(
        action = action,
        state = resource
    )
}
