/*
 * Reads the office list as an RxJava Single that sends the request on each subscription.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.OfficeResourceResponse

import retrofit2.http.GET

interface OfficesApi {

    @GET("offices")
    fun getOffices(): Single<OfficeResourceResponse>
}
