/*
 * Fetches hotel details for a hotel code and optional season from the offers service and maps the
 * response into the domain model.
 */
package pl.valraren.library.repositories.data.datasource.hotels

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.OffersServiceApi
import pl.valraren.library.repositories.data.mapper.offers.toDomain
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails

@Singleton
internal class HotelDetailsRemoteDataSource @Inject constructor(
    private val offersServiceApi: OffersServiceApi
) {
    /**
     * A null season is passed to the API as is.
     */
    suspend fun getHotelDetails(hotelCode: String, season: String?): HotelDetails =
        offersServiceApi.getHotelDetails(hotelCode, season).toDomain()
}
