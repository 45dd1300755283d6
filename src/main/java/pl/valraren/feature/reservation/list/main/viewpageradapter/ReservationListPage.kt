/*
 * Enumerates three reservation list pages, each paired with a string resource id for its tab
 * title; the pager adapter switches over these constants to build each page.
 */
package pl.valraren.feature.reservation.list.main.viewpageradapter

import androidx.annotation.StringRes
import pl.valraren.core.localization.R

enum class ReservationListPage(@StringRes val tabTitleResId: Int) {
    UPCOMING_RESERVATION_LIST_FRAGMENT(R.string.reservation_reservationList_tabItem_upcomingReservationList_label),
    HISTORICAL_RESERVATION_LIST_FRAGMENT(R.string.reservation_reservationList_tabItem_pastReservationList_label),
    CANCELED_RESERVATION_LIST_FRAGMENT(R.string.reservation_reservationList_tabItem_canceledReservationList_label)
}
