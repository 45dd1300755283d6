package pl.valraren.library.analytics.events

import pl.valraren.library.analytics.AnalyticsProvider

/**
 * An event [name] with its [params], sent to each of [providers].
 */
open class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any?> = emptyMap(),
    val providers: List<AnalyticsProvider> = listOf(AnalyticsProvider.Firebase, AnalyticsProvider.Huawei),
)
