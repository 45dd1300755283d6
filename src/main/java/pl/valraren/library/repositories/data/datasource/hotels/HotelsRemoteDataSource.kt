/*
 * Loads hotel availability for an offer code as an RxJava Single and turns it into the domain
 * model, or fails when the response is empty.
 */
package pl.valraren.library.repositories.data.datasource.hotels

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.HotelsApi
import pl.valraren.library.repositories.data.exception.EmptyException
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.domain.model.offers.HotelAvailabilityModel

@Singleton
internal class HotelsRemoteDataSource @Inject constructor(
    private val hotelsApi: HotelsApi
) {

    /**
     * An exception thrown inside map becomes the Single's error. So an empty
     * availabilityDescription ends the call with EmptyException, and any other value is mapped.
     */
    fun getAvailability(offerCode: String): Single<HotelAvailabilityModel> =
        hotelsApi.getAvailability(offerCode)
            .map {
                // An empty description means there is no availability to show
                if (it.availabilityDescription.isEmpty()) throw EmptyException()
                // This line is reached only when the description has at least one character.
                it.toDomain()
            }
}
