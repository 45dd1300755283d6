/*
 * Registers or unregisters a push user id with a remote API by wrapping the id in a
 * PlayerIdRequest. Both are suspend functions that return nothing to the caller.
 */
package pl.valraren.library.repositories.data.datasource.notifications

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.PushSubscriptionApi
import pl.valraren.library.repositories.data.model.PlayerIdRequest

@Singleton
class PushSubscriptionRemoteDataSource @Inject constructor(
    private val api: PushSubscriptionApi
) {

    suspend fun registerToPush(pushUserId: String) {
        api.registerToPush(PlayerIdRequest(pushUserId))
    }

    suspend fun unregisterToPush(pushUserId: String) {
        api.unregisterToPush(PlayerIdRequest(pushUserId))
    }
}
