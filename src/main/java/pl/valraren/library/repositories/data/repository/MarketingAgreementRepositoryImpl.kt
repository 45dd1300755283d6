/*
 * Implements MarketingAgreementRepository by passing both calls directly to the remote data
 * source. It adds no caching and no mapping.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.MarketingAgreementRepository
import pl.valraren.library.repositories.data.datasource.marketingagreement.MarketingAgreementRemoteDataSource
import pl.valraren.library.repositories.domain.model.marketingagreement.MarketingAgreement

internal class MarketingAgreementRepositoryImpl @Inject constructor(
    private val marketingAgreementDataSource: MarketingAgreementRemoteDataSource
) : MarketingAgreementRepository {
    override suspend fun getMarketingAgreement(): MarketingAgreement {
        return marketingAgreementDataSource.getMarketingAgreement()
    }

    /**
     * Takes no arguments, so any agreement data that is sent is chosen inside the data source.
     */
    override suspend fun sendMarketingAgreement() {
        marketingAgreementDataSource.sendMarketingAgreement()
    }
}
