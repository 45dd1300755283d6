/*
 * Sends reservation analytics events through the injected Analytics. Each method returns without
 * sending when the reservation model yields no analytics data for that event.
 */
package com.syveza.tui.fragment

import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import javax.inject.Inject
import pl.valraren.library.analytics.Analytics
import pl.valraren.library.analytics.events.ReservationEvents

class ReservationAnalytics @Inject constructor(private val analytics: Analytics) {

    fun sendDetailsOpened(data: ReservationDetailsModel) {
        val analyticsModel = data.getAnalyticsModel() ?: return
        // A detail-view event is sent with false before the trip, true during it, and not at all
        // otherwise.
        if (data.isBefore()) {
            analytics.sendEvent(ReservationEvents.ReservationDetailsOpened(false, analyticsModel))
        } else if (data.isInProgress()) {
            analytics.sendEvent(ReservationEvents.ReservationDetailsOpened(true, analyticsModel))
        }
    }

    fun sendTravelDocuments(data: ReservationDetailsModel) {
        val getTravelDocumentsAnalyticsModel = data.getTravelDocumentsAnalyticsModel ?: return
        analytics.sendEvent(ReservationEvents.GetTravelDocuments(getTravelDocumentsAnalyticsModel))
    }

}
