/*
 * Converts domain special-request groups into nested recycler items for the selection list.
 * mapToUiModel maps each group and each request inside it to UI models. It gives every request the
 * same click callback, then wraps each group as a nested item.
 */
package pl.valraren.feature.reservation.details.specialrequest.selection.mapper

import javax.inject.Inject
import pl.valraren.core.platform.recyclerview.NestedRecyclerItem
import pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestGroupUiModel
import pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequest
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestGroup

class RequestsMapper @Inject constructor() {
    private fun mapRequestGroupToRequestGroupUiModel(
        requestGroup: SpecialRequestGroup,
        onRequestClickListener: (String) -> Unit
    ): RequestGroupUiModel =
        RequestGroupUiModel(
            groupId = requestGroup.groupId,
            groupName = requestGroup.groupName,
            requests = requestGroup.requests.map { request -> mapRequestToRequestUiModel(request, onRequestClickListener) }
        )

    /**
     * The listener is set in apply rather than passed to the constructor because it is a lateinit
     * body property, so it is left out of the data class's equals and hashCode.
     */
    private fun mapRequestToRequestUiModel(
        specialRequest: SpecialRequest,
        onRequestClickListener: (String) -> Unit
    ): RequestUiModel = RequestUiModel(
            requestId = specialRequest.requestId,
            requestName = specialRequest.requestLabel
        ).apply { this.onRequestClickListener = onRequestClickListener }

    /**
     * Output keeps the order of the input groups, and an empty list maps to an empty list.
     */
    fun mapToUiModel(
        requestGroups: List<SpecialRequestGroup>,
        onRequestClickListener: (String) -> Unit
    ): List<NestedRecyclerItem<RequestGroupUiModel, RequestUiModel>> = requestGroups.map { group ->
        mapRequestGroupToRequestGroupUiModel(group, onRequestClickListener).toNestedRecyclerItem()
    }
}
