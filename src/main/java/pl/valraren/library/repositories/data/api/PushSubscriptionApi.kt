package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.PlayerIdRequest

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registers the push player id of this device; served without the token authenticator.
 */
interface PushSubscriptionApi {

    @POST("notifications/push/register")
    suspend fun registerToPush(@Body request: PlayerIdRequest)

    @POST("notifications/push/unregister")
    suspend fun unregisterToPush(@Body request: PlayerIdRequest)
}
