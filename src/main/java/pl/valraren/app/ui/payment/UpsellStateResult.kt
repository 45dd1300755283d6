/*
 * Pairs an upsell action with a nullable resource that wraps a String-keyed network operation
 * bundle yielding an UpsellsState.
 */
package pl.valraren.app.ui.payment

import pl.valraren.app.components.model.upsells.UpsellsState
import pl.valraren.app.core.model.checkout.UpsellActions
import pl.valraren.app.model.Resource
import pl.valraren.app.networking.FullNetworkBoundResource

data class UpsellStateResult(val action: UpsellActions,
                             val state: Resource<FullNetworkBoundResource.OperationBundle<String, UpsellsState>>?)
