/*
 * Returns hotel availability for an offer code by passing the call to the remote data source and
 * handing back its RxJava Single unchanged, with no caching or mapping.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.valraren.library.repositories.HotelsRepository
import pl.valraren.library.repositories.data.datasource.hotels.HotelsRemoteDataSource
import pl.valraren.library.repositories.domain.model.offers.HotelAvailabilityModel

internal class HotelsRepositoryImpl @Inject constructor(
    private val hotelsDataSource: HotelsRemoteDataSource
) : HotelsRepository {

    override fun getAvailability(offerCode: String): Single<HotelAvailabilityModel> =
        hotelsDataSource.getAvailability(offerCode)
}
