/*
 * Sends chat analytics for a reservation by wrapping its number in a chat-available or chat-opened
 * event and passing it to Analytics.
 */
package pl.valraren.app.ui.reservationsummary

import javax.inject.Inject
import pl.valraren.library.analytics.Analytics
import pl.valraren.library.analytics.events.ChatEvents

class ReservationSummaryAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun sendChatAvailableAnalytics(reservationNumber: String) {
        analytics.sendEvent(ChatEvents.Available(reservationNumber))
    }

    fun sendChatOpenAnalytics(reservationNumber: String) {
        analytics.sendEvent(ChatEvents.Opened(reservationNumber))
    }
}
