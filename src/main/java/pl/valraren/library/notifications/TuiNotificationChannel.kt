package pl.valraren.library.notifications

/**
 * The app's notification channels. Ids start with "NOTIFICATION_CHANNEL_": a channel with that
 * prefix that is no longer listed here is deleted at start.
 */
enum class TuiNotificationChannel(val id: String, val group: TuiNotificationGroup) {
    OFFERS("NOTIFICATION_CHANNEL_OFFERS", TuiNotificationGroup.DEFAULT),
}
