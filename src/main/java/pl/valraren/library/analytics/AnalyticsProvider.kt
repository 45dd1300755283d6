package pl.valraren.library.analytics

/**
 * The analytics services an event can go to.
 */
enum class AnalyticsProvider {
    Firebase,
    Facebook,
    Huawei,
}
