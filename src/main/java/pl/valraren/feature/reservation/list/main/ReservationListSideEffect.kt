/*
 * Closed set of events for the reservation list screen: snackbars and the other-market dialog
 * carry a string resource id, the inbox badge carries a count, and two objects carry no data.
 */
package pl.valraren.feature.reservation.list.main

import androidx.annotation.StringRes

/**
 * Being sealed, a `when` over these cases can be exhaustive without an else branch.
 */
sealed class ReservationListSideEffect {
    data class ShowErrorSnackBar(@StringRes val messageResId: Int) : ReservationListSideEffect()
    data class ShowSuccessSnackBar(@StringRes val messageResId: Int) : ReservationListSideEffect()
    data class ShowReservationFromOtherMarketDialog(@StringRes val messageResId: Int) : ReservationListSideEffect()
    data object ShowReservationsTabs : ReservationListSideEffect()
    data class ShowBadgeOnInboxIcon(val unreadMessagesCount: Int) : ReservationListSideEffect()
    data object ShowInboxIcon : ReservationListSideEffect()
}
