/*
 * Reads the local notification restrictions as a JSON list in an RxJava Single, which sends the
 * request on each subscription.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.RestrictionResource

import retrofit2.http.GET

interface LocalNotificationsConfigApi {

    @GET("notifications/local/config")
    fun getNotificationsConfig(): Single<List<RestrictionResource>>
}
