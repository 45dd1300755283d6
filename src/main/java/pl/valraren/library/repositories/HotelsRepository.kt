/*
 * Fetches hotel availability for one offer code as an RxJava Single, which emits once or fails.
 */
package pl.valraren.library.repositories

import io.reactivex.Single
import pl.valraren.library.repositories.domain.model.offers.HotelAvailabilityModel

interface HotelsRepository {

    fun getAvailability(offerCode: String): Single<HotelAvailabilityModel>
}
