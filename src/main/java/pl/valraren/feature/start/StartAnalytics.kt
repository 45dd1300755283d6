/*
 * Reports the market the user picked to analytics as one named event.
 */
package pl.valraren.feature.start

import javax.inject.Inject
import pl.valraren.library.analytics.Analytics
import pl.valraren.library.analytics.events.AnalyticsEvent
import pl.valraren.library.repositories.domain.model.market.MarketType

class StartAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Tags the session with the market the user picked.
     */
    fun sendMarketUserProperty(marketType: MarketType) {
        // Each call sends a user_market event whose market parameter is the enum constant's name,
        // not a display label.
        analytics.sendEvent(
            AnalyticsEvent(
                name = MARKET_EVENT,
                params = mapOf(MARKET_PARAM to marketType.name),
            ),
        )
    }

    private companion object {
        const val MARKET_EVENT = "user_market"
        const val MARKET_PARAM = "market"
    }
}
