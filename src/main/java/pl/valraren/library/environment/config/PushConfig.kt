package pl.valraren.library.environment.config

/**
 * Settings of the push notification service.
 */
data class PushConfig(
    val oneSignalAppId: String,
)
