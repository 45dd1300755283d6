/*
 * Models an upcoming reservation card shown as outdated, with its number, message and refresh
 * progress flag, and wraps itself as a RecyclerItem bound to the outdated card layout.
 */
package pl.valraren.feature.reservation.list.upcoming.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class UpcomingOutdatedReservationCardUiModel(
    val id: String,
    val reservationNumber: String,
    val outdatedMessage: String,
    val isRefreshButtonProgressVisible: Boolean,
    val onRefreshReservationButtonClickListener: (id: String) -> Unit
) : UpcomingReservationUiModel {

    /**
     * Hands this card's id to the listener, so one shared listener can tell which reservation to
     * refresh.
     */
    fun onRefreshReservationClick() = onRefreshReservationButtonClickListener(id)

    /**
     * The BR field is generated from the layout's variable name, so the two must match.
     */
    fun toRecyclerItem(): RecyclerItem<UpcomingReservationUiModel> = RecyclerItem(
        id = id,
        data = this,
        layoutId = R.layout.item_upcoming_outdated_reservation_card,
        bindingVariableId = BR.upcomingOutDatedReservationUiModel
    )
}
