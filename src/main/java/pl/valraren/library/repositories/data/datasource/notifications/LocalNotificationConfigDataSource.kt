/*
 * Stores notification configs in the app database and reads them back, converting between the
 * domain LocalNotificationConfig and the NotificationConfiguration row. saveConfigs replaces the
 * whole stored set, and observeConfigs returns a Single of the current rows mapped to domain
 * objects. The type is stored as a string: toRow writes type.toString() and getType reads it back.
 */
package pl.valraren.library.repositories.data.datasource.notifications

import app.library.repositories.domain.datasource.notifications.NotificationConfigDataSource
import io.reactivex.Completable
import io.reactivex.Single
import pl.valraren.app.core.extensions.safeLet
import pl.valraren.library.repositories.data.database.AppDatabase
import pl.valraren.library.repositories.data.database.notification.NotificationConfiguration
import pl.valraren.library.repositories.domain.model.notifications.LocalNotificationConfig
import java.util.concurrent.Callable
import javax.inject.Inject

/**
 * Local notification config in local storage in app database
 *
 */
class LocalNotificationConfigDataSource @Inject constructor(
    private val appDatabase: AppDatabase
) : NotificationConfigDataSource {

    /**
     * Saving replaces all stored configs rather than merging with them, so an empty list leaves
     * the table empty.
     */
    override fun saveConfigs(configs: List<LocalNotificationConfig>): Completable {
        // Stored configs are cleared before the new ones are inserted
        return appDatabase
            .notifications
            .deleteAll()
            .andThen(
                Completable.fromCallable(
                    Callable {
                        // The inserts are wrapped in fromCallable so they run only on subscription
                        // and after deleteAll has completed; an exception from an insert ends the
                        // Completable with an error.
                        configs.forEach {
                            appDatabase.notifications.insert(it.toRow())
                        }
                    }
                )
            )
    }

    override fun observeConfigs(): Single<List<LocalNotificationConfig>> {
        return appDatabase
            .notifications
            .getAll()
            .map { items -> items.map { item -> item.toDomain() } }
    }

    /**
     * The stored header becomes the title, and each configuration map entry becomes a ConfigParams
     * key and value pair.
     */
    private fun NotificationConfiguration.toDomain(): LocalNotificationConfig {
        return LocalNotificationConfig(
            title = header,
            configuration = configuration.map { LocalNotificationConfig.ConfigParams(it.key, it.value) },
            text = text,
            type = getType(type),
            displayFrequency = displayFrequency,
            imageUrl = imageUrl,
            maxDisplayHour = maxDisplayHour,
            minDisplayHour = minDisplayHour
        )
    }

    /**
     * Params for which safeLet yields null are dropped, and when two params share a key, toMap
     * keeps the later value.
     */
    private fun LocalNotificationConfig.toRow(): NotificationConfiguration {
        return NotificationConfiguration(
            configuration = configuration.mapNotNull { safeLet(it.key, it.value) { key, value -> key to value } }.toMap(),
            displayFrequency = displayFrequency,
            header = title,
            type = type.toString(),
            imageUrl = imageUrl,
            maxDisplayHour = maxDisplayHour,
            minDisplayHour = minDisplayHour,
            text = text
        )
    }

    /**
     * Matching is exact and case-sensitive, so a string such as "office" becomes UNKNOWN, as does
     * any type whose toString differs from these three names.
     */
    private fun getType(type: String) = when (type) {
        "OFFICE" -> LocalNotificationConfig.Type.OFFICE
        "LAST_SEEN" -> LocalNotificationConfig.Type.LAST_SEEN
        "OFFER_PRICE_CHANGE" -> LocalNotificationConfig.Type.OFFER_PRICE_CHANGE
        else -> LocalNotificationConfig.Type.UNKNOWN
    }
}
