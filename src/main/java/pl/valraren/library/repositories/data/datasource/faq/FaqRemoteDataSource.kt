/*
 * Fetches the FAQ for a given market type from the remote API as an injected singleton.
 */
package pl.valraren.library.repositories.data.datasource.faq

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.FaqApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.domain.model.faq.Faq

@Singleton
class FaqRemoteDataSource @Inject constructor(private val faqApi: FaqApi) {

    suspend fun getFaq(marketType: String): Faq {
        return faqApi.getFaq(marketType = marketType).toDomain()
    }
}
