/*
 * Fetches FAQ content for the market stored in preferences, through a remote source.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.FaqRepository
import pl.valraren.library.repositories.data.datasource.faq.FaqRemoteDataSource
import pl.valraren.library.repositories.data.datasource.market.MarketPreferencesDataSource

internal class FaqRepositoryImpl @Inject constructor(
    private val faqRemoteDataSource: FaqRemoteDataSource,
    private val marketPreferencesDataSource: MarketPreferencesDataSource,
) : FaqRepository {

    /**
     * The market name is read again on each call, so a market change applies to the next fetch.
     */
    override suspend fun getFaq() = faqRemoteDataSource.getFaq(marketPreferencesDataSource.getMarketTypeName())
}
