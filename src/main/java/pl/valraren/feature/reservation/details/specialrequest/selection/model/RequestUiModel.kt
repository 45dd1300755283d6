/*
 * Holds one selectable request, forwards clicks to its callback with the request id and turns
 * itself into a recycler item.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class RequestUiModel(
    val requestId: String,
    val requestName: String
) {
    /**
     * Must be assigned before any click, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onRequestClickListener: (String) -> Unit

    fun onSuggestionClick() {
        onRequestClickListener(requestId)
    }

    fun toRecyclerItem(): RecyclerItem<RequestUiModel> =
        RecyclerItem(
            id = requestId,
            data = this,
            layoutId = R.layout.view_request_item,
            bindingVariableId = BR.requestUiModel
        )
}
