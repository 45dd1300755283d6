/*
 * Screen state: nested recycler items, each pairing a request group with its requests; the list is
 * empty until data loads.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection

import pl.valraren.core.platform.recyclerview.NestedRecyclerItem
import pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestGroupUiModel
import pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel

data class SpecialRequestsSelectionViewState(
    val requestGroups: List<NestedRecyclerItem<RequestGroupUiModel, RequestUiModel>> = emptyList()
)
