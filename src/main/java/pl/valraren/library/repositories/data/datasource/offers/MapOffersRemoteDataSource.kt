package pl.valraren.library.repositories.data.datasource.offers

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.model.RegionRequest
import pl.valraren.library.repositories.domain.model.offers.OffersRegionModel

@Singleton
class MapOffersRemoteDataSource @Inject constructor(
    private val offersApi: OffersApi
) {
    /**
     * Return Offers region list.
     *
     * @return a [Single] to be consumed providing [List<OffersRegionModel>] or representing [Exception]
     * in case of errors.
     */
    fun getRegionsList(regionRequest: RegionRequest
    ): Single<List<OffersRegionModel>> {
        // Each region from the API response is mapped to its domain model; any request error
        // passes through the Single unchanged.
        return offersApi.getRegionsListRx(regionRequest)
            .map { regions -> regions.map { it.toDomain() } }
    }
}
