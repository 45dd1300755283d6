/*
 * Lists the navigation targets as a sealed set; two carry payloads, an app deeplink intent and a
 * web URL, and the rest carry none.
 */
package pl.valraren.feature.reservation.list.main.navigation

import android.content.Intent

sealed class ReservationListDirection {
    data object ToInbox : ReservationListDirection()
    data object ToMarketSelection : ReservationListDirection()
    data class ToDeeplinkIntent(val deeplinkIntent: Intent) : ReservationListDirection()
    data class ToCustomTabs(val url: String) : ReservationListDirection()
    data object ToAddReservation : ReservationListDirection()
}
