/*
 * A thin remote source for the marketing agreement: it reads the agreement from
 * MarketingAgreementApi and maps the response to the domain model, and it sends the agreement
 * through the same API.
 */
package pl.valraren.library.repositories.data.datasource.marketingagreement

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.MarketingAgreementApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.domain.model.marketingagreement.MarketingAgreement

@Singleton
internal class MarketingAgreementRemoteDataSource @Inject constructor(private val marketingAgreementApi: MarketingAgreementApi) {

    suspend fun getMarketingAgreement(): MarketingAgreement = marketingAgreementApi.getMarketingAgreement().toDomain()

    /**
     * Nothing here catches API errors, so any failure reaches the caller.
     */
    suspend fun sendMarketingAgreement() {
        marketingAgreementApi.sendMarketingAgreement()
    }
}
