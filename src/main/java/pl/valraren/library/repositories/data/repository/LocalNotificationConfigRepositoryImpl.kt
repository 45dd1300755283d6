/*
 * Keeps notification configurations in step with the server. refreshConfigurations fetches the
 * remote list and stores it in the database before emitting it. getConfigurationForType reads only
 * the database, so it reflects new values once a refresh has finished.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.LocalNotificationConfigRepository
import pl.valraren.library.repositories.data.datasource.notifications.NotificationConfigDbDataSource
import pl.valraren.library.repositories.data.datasource.notifications.NotificationConfigRemoteDataSource
import pl.valraren.library.repositories.domain.model.notifications.LocalNotificationConfig

class LocalNotificationConfigRepositoryImpl @Inject constructor(
    private val local: NotificationConfigDbDataSource,
    private val remote: NotificationConfigRemoteDataSource
) : LocalNotificationConfigRepository {

    override fun refreshConfigurations(): Single<List<LocalNotificationConfig>> {
        return remote
            .getConfiguration()
            .flatMap {
                // andThen emits the fetched list only after the database write completes, and a
                // failing write fails the whole Single.
                local.setConfiguration(it).andThen(Single.just(it))
            }
    }

    override fun getConfigurationForType(type: LocalNotificationConfig.Type): Single<LocalNotificationConfig> {
        return local
            .getConfiguration()
            .map { configuration -> configuration.first { config -> config.type == type } }
    }
}
