/*
 * Implements NotificationsRepository by forwarding push registration and unregistration to a
 * remote subscription data source. Both calls take the same push user id.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.NotificationsRepository
import pl.valraren.library.repositories.data.datasource.notifications.PushSubscriptionRemoteDataSource

internal class NotificationsRepositoryImpl @Inject constructor(
    private val pushSubscriptionRemoteDataSource: PushSubscriptionRemoteDataSource
) : NotificationsRepository {

    override suspend fun registerToPush(pushUserId: String) {
        pushSubscriptionRemoteDataSource.registerToPush(pushUserId)
    }

    /**
     * Unregistering takes only the push user id, not a token or device id.
     */
    override suspend fun unregisterToPush(pushUserId: String) {
        pushSubscriptionRemoteDataSource.unregisterToPush(pushUserId)
    }

}
