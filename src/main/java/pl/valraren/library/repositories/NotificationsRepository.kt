/*
 * Registers or unregisters push for one push user id.
 */
package pl.valraren.library.repositories

interface NotificationsRepository {

    suspend fun registerToPush(pushUserId: String)

    suspend fun unregisterToPush(pushUserId: String)
}
