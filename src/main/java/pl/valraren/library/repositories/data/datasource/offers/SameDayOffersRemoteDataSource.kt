/*
 * Loads same-day offers for one offer code from the offers service in a suspending call and maps
 * the reply to domain offers.
 */
package pl.valraren.library.repositories.data.datasource.offers

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.data.api.OffersServiceApi
import pl.valraren.library.repositories.data.mapper.offers.toDomain
import pl.valraren.library.repositories.domain.model.offers.SameDayOffer

@Singleton
class SameDayOffersRemoteDataSource @Inject constructor(
    private val offersServiceApi: OffersServiceApi
) {

    /**
     * There is no caching or retry here, and any exception from the service call reaches the
     * caller.
     */
    suspend fun getSameDayOffers(offerCode: String): List<SameDayOffer> =
        offersServiceApi.getSameDayOffers(offerCode).toDomain()
}
