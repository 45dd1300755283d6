package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.notifications.PushSubscriptionRemoteDataSource

interface NotificationsRepository {

    suspend fun registerToPush(pushUserId: String)

    suspend fun unregisterToPush(pushUserId: String)
}
