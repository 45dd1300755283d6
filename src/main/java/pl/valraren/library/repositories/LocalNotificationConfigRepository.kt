/*
 * Declares reloading all local notification configurations and fetching one by its type, both as
 * RxJava Singles.
 */
package pl.valraren.library.repositories

import io.reactivex.Single
import pl.valraren.library.repositories.domain.model.notifications.LocalNotificationConfig

interface LocalNotificationConfigRepository {

    fun refreshConfigurations(): Single<List<LocalNotificationConfig>>

    fun getConfigurationForType(type: LocalNotificationConfig.Type): Single<LocalNotificationConfig>
}
