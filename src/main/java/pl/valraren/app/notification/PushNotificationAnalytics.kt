/*
 * Records that a push notification was opened by passing the fixed "Push" category, the campaign
 * id, the "opened" action and a zero value to the injected tracker.
 */
package pl.valraren.app.notification

import com.syveza.tui.analytics.PaymentFlowView
import javax.inject.Inject

class PushNotificationAnalytics @Inject constructor(
    private val analytics: PaymentFlowView,
) {
    fun onNotificationOpened(campaignId: String) {
        analytics.trackBooking(
            PUSH_EVENT_CATEGORY,
            campaignId,
            PUSH_OPENED_EVENT_ACTION,
            PUSH_OPENED_EVENT_VALUE
        )
    }

    companion object {
        private const val PUSH_EVENT_CATEGORY = "Push"
        private const val PUSH_OPENED_EVENT_ACTION = "opened"
        private const val PUSH_OPENED_EVENT_VALUE = 0L
    }
}
