/*
 * Lists the navigation targets that the reservation details screen can request; the objects carry
 * no data, while each class carries the intent, URL or reservation number that its target needs.
 */
package pl.valraren.feature.reservation.details.main.navigation

import android.content.Intent

sealed class ReservationDetailsDirection {
    data object NavigateUp : ReservationDetailsDirection()
    data object ToInbox : ReservationDetailsDirection()
    data class ToDeeplinkIntent(val deeplinkIntent: Intent) : ReservationDetailsDirection()
    data class ToCustomTabs(val url: String) : ReservationDetailsDirection()
    data class ToChat(val reservationNumber: String) : ReservationDetailsDirection()
}
