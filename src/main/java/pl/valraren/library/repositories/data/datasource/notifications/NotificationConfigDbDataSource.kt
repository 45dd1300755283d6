/*
 * Stores local notification configurations through a DAO and converts between table rows and
 * domain LocalNotificationConfig objects. A read maps every row to the domain model, and a write
 * replaces the whole stored set. The two private mappers are near inverses. The type is stored as
 * a string, and configuration params are stored as a key-value map.
 */
package pl.valraren.library.repositories.data.datasource.notifications

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.app.core.extensions.whenNotNull
import pl.valraren.library.repositories.data.database.notification.NotificationConfiguration
import pl.valraren.library.repositories.data.database.notification.NotificationConfigurationDao
import pl.valraren.library.repositories.domain.model.notifications.LocalNotificationConfig

@Singleton
class NotificationConfigDbDataSource @Inject constructor(
    private val notificationConfigurationDao: NotificationConfigurationDao
) {

    fun getConfiguration(): Single<List<LocalNotificationConfig>> {
        return notificationConfigurationDao.getAll().map { list -> list.map { it.toDomain() } }
    }

    /**
     * andThen makes the deletion finish before any insert, and if the deletion fails the inserts
     * never run. fromCallable defers the inserts until subscription. An empty list simply leaves
     * the table cleared.
     */
    fun setConfiguration(configs: List<LocalNotificationConfig>): Completable {
        return notificationConfigurationDao.deleteAllRx().andThen(
            Completable.fromCallable {
                configs.forEach { config ->
                    notificationConfigurationDao.insert(config.toRow())
                }
            }
        )
    }

    /**
     * Any stored type string other than OFFICE, LAST_SEEN or OFFER_PRICE_CHANGE falls back to
     * UNKNOWN, so unrecognised rows still load rather than failing. Each map entry becomes one
     * ConfigParams in the map's iteration order.
     */
    private fun NotificationConfiguration.toDomain(): LocalNotificationConfig {
        return LocalNotificationConfig(
            title = header,
            type = when (type) {
                "OFFICE" -> LocalNotificationConfig.Type.OFFICE
                "LAST_SEEN" -> LocalNotificationConfig.Type.LAST_SEEN
                "OFFER_PRICE_CHANGE" -> LocalNotificationConfig.Type.OFFER_PRICE_CHANGE
                else -> LocalNotificationConfig.Type.UNKNOWN
            },
            displayFrequency = displayFrequency,
            configuration = configuration.map { (k, v) -> LocalNotificationConfig.ConfigParams(k, v) },
            imageUrl = imageUrl,
            maxDisplayHour = maxDisplayHour,
            minDisplayHour = minDisplayHour,
            text = text
        )
    }

    private fun LocalNotificationConfig.toRow(): NotificationConfiguration {
        return NotificationConfiguration(
            // params with a missing key or value are dropped
            configuration = configuration.mapNotNull { it.key.whenNotNull(it.value) { k, v -> k to v } }.toMap(),
            displayFrequency = displayFrequency,
            header = title,
            type = type.toString(),
            imageUrl = imageUrl,
            maxDisplayHour = maxDisplayHour,
            minDisplayHour = minDisplayHour,
            text = text
        )
    }
}
