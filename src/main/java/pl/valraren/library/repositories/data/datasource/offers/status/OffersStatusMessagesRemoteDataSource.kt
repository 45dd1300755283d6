/*
 * Fetches offers status messages from OffersServiceApi and maps the reply to the domain model. It
 * caches nothing itself, and its method matches the suspend loader that the cache data source's
 * cacheOrGet accepts.
 */
package pl.valraren.library.repositories.data.datasource.offers.status

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.OffersServiceApi
import pl.valraren.library.repositories.data.mapper.offers.toDomain
import pl.valraren.library.repositories.domain.model.offers.OffersStatusMessages

@Singleton
class OffersStatusMessagesRemoteDataSource @Inject constructor(
    private val offersServiceApi: OffersServiceApi
) {

    suspend fun getOffersStatusMessages(): OffersStatusMessages {
        return offersServiceApi.getOfferStatusMessages().toDomain()
    }
}
