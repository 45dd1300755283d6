/*
 * Reads availability for one offer code as an RxJava Single; the request starts only on
 * subscription, and offerCode is URL-encoded into the path.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Single

import pl.valraren.library.repositories.data.model.HotelAvailabilityResource

import retrofit2.http.GET
import retrofit2.http.Path

interface HotelsApi {

    @GET("hotels/availability/{offerCode}")
    fun getAvailability(@Path("offerCode") offerCode: String): Single<HotelAvailabilityResource>
}
