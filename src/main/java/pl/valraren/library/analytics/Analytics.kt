/*
 * Turns an event's parameter map into a Bundle and sends it once per listed provider, so an event
 * reaches only the services it names. logPurchase uses Facebook's purchase call and adds value and
 * currency for Firebase and Huawei. sendScreen builds a screen-view event and passes it through
 * sendEvent.
 */
package pl.valraren.library.analytics

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import java.math.BigDecimal
import java.util.Currency
import javax.inject.Inject
import pl.valraren.library.analytics.events.AnalyticsEvent
import pl.valraren.library.analytics.events.AnalyticsPurchaseEvent
import pl.valraren.library.analytics.internal.toBundle

/**
 * Sends the app's analytics events to the services each event names.
 */
class Analytics @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookSdk: AppEventsLogger,
    private val huaweiAnalytics: HiAnalyticsInstance,
) {

    fun sendEvent(event: AnalyticsEvent) {
        // One bundle is built and shared by every provider; an empty providers list sends nothing.
        val params = event.params.toBundle()
        event.providers.forEach { provider ->
            when (provider) {
                AnalyticsProvider.Firebase -> firebaseAnalytics.logEvent(event.name, params)
                AnalyticsProvider.Facebook -> facebookSdk.logEvent(event.name, params)
                AnalyticsProvider.Huawei -> huaweiAnalytics.onEvent(event.name, params)
            }
        }
    }

    /**
     * A purchase, with its value and currency added to its parameters.
     */
    fun logPurchase(event: AnalyticsPurchaseEvent) {
        val params = event.params.toBundle()
        event.providers.forEach { provider ->
            when (provider) {
                AnalyticsProvider.Facebook ->
                    facebookSdk.logPurchase(BigDecimal.valueOf(event.price), Currency.getInstance(event.currency), params)
                // withPrice writes into the shared bundle. When Firebase and Huawei are both
                // listed, the second call writes the same two entries again. The Facebook branch
                // gets price and currency as arguments, and it also sees them in params if it runs
                // after either of the other branches.
                AnalyticsProvider.Firebase -> firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params.withPrice(event))
                AnalyticsProvider.Huawei -> huaweiAnalytics.onEvent(FirebaseAnalytics.Event.PURCHASE, params.withPrice(event))
            }
        }
    }

    /**
     * The user opened the screen [screenName].
     */
    fun sendScreen(screenName: String) {
        // Uses the event's default providers, Firebase and Huawei.
        sendEvent(
            AnalyticsEvent(
                name = FirebaseAnalytics.Event.SCREEN_VIEW,
                params = mapOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName),
            ),
        )
    }

    private fun android.os.Bundle.withPrice(event: AnalyticsPurchaseEvent) = apply {
        putDouble(FirebaseAnalytics.Param.VALUE, event.price)
        putString(FirebaseAnalytics.Param.CURRENCY, event.currency)
    }
}
