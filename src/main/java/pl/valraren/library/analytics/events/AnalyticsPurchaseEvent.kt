package pl.valraren.library.analytics.events

import pl.valraren.library.analytics.AnalyticsProvider

/**
 * A purchase worth [price] in [currency] (an ISO 4217 code), sent to each of [providers].
 */
open class AnalyticsPurchaseEvent(
    val price: Double,
    val currency: String,
    val params: Map<String, Any?> = emptyMap(),
    val providers: List<AnalyticsProvider> = listOf(AnalyticsProvider.Firebase, AnalyticsProvider.Huawei),
)
