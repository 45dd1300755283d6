/*
 * Fetches local-notification restrictions from a remote API and turns each into a
 * LocalNotificationConfig. Results from here and from the database source share that one domain
 * type.
 */
package pl.valraren.library.repositories.data.datasource.notifications

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.LocalNotificationsConfigApi
import pl.valraren.library.repositories.data.model.RestrictionResource
import pl.valraren.library.repositories.domain.model.notifications.LocalNotificationConfig

@Singleton
class NotificationConfigRemoteDataSource @Inject constructor(
    private val api: LocalNotificationsConfigApi
) {

    fun getConfiguration(): Single<List<LocalNotificationConfig>> {
        return api.getNotificationsConfig().map { restrictions ->
            restrictions.map { it.toDomain() }
        }
    }

    /**
     * The type when lists all three resource types and has no else branch, so this mapper never
     * produces UNKNOWN. A new resource type must be mapped here before this compiles.
     * Configuration entries are copied key by key into ConfigParams.
     */
    private fun RestrictionResource.toDomain(): LocalNotificationConfig {
        return LocalNotificationConfig(
            title = header,
            type = when (type) {
                RestrictionResource.Type.LAST_SEEN -> LocalNotificationConfig.Type.LAST_SEEN
                RestrictionResource.Type.OFFER_PRICE_CHANGE -> LocalNotificationConfig.Type.OFFER_PRICE_CHANGE
                RestrictionResource.Type.OFFICE -> LocalNotificationConfig.Type.OFFICE
            },
            displayFrequency = displayFrequency,
            configuration = configuration.map { LocalNotificationConfig.ConfigParams(it.key, it.value) },
            imageUrl = imageUrl,
            maxDisplayHour = maxDisplayHour,
            minDisplayHour = minDisplayHour,
            text = text
        )
    }
}
