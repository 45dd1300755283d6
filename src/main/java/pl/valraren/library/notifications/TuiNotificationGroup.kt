package pl.valraren.library.notifications

/**
 * Groups of the app's notification channels in the system settings.
 */
enum class TuiNotificationGroup(val id: String) {
    DEFAULT("NOTIFICATION_GROUP_DEFAULT"),
}
