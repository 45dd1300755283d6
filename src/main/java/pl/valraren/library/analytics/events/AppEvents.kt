package pl.valraren.library.analytics.events

object AppEvents {

    /** The app has been in the foreground for 5 minutes, on [date]. */
    class Foreground5Min(date: String) : AnalyticsEvent(FOREGROUND_5_MIN_EVENT, mapOf(DATE_PARAM to date))

    /** The app has been in the foreground for 15 minutes, on [date]. */
    class Foreground15Min(date: String) : AnalyticsEvent(FOREGROUND_15_MIN_EVENT, mapOf(DATE_PARAM to date))

    /** The app has been in the foreground for 30 minutes, on [date]. */
    class Foreground30Min(date: String) : AnalyticsEvent(FOREGROUND_30_MIN_EVENT, mapOf(DATE_PARAM to date))

    private const val FOREGROUND_5_MIN_EVENT = "app_foreground_5_min"
    private const val FOREGROUND_15_MIN_EVENT = "app_foreground_15_min"
    private const val FOREGROUND_30_MIN_EVENT = "app_foreground_30_min"
    private const val DATE_PARAM = "date"
}
