/*
 * Holds one request group for display and turns it into a nested recycler item whose children are
 * its requests.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection.model

import pl.valraren.core.platform.recyclerview.NestedRecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class RequestGroupUiModel(
    val groupId: String,
    val groupName: String,
    val requests: List<RequestUiModel>
) {
    /**
     * The group id becomes the item id, and the model itself is bound to the group layout through
     * the binding variable.
     */
    fun toNestedRecyclerItem(): NestedRecyclerItem<RequestGroupUiModel, RequestUiModel> =
        NestedRecyclerItem(
            id = groupId,
            data = this,
            nestedItems = requests.map { request -> request.toRecyclerItem() },
            layoutId = R.layout.view_request_group_item,
            bindingVariableId = BR.requestGroupUiModel
        )
}
