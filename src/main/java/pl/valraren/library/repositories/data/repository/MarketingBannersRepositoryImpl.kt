/*
 * Implements MarketingBannersRepository by returning the remote data source's Observable for the
 * given filter unchanged, so subscription timing, threading and errors are whatever that source
 * defines.
 */
package pl.valraren.library.repositories.data.repository

import io.reactivex.Observable
import javax.inject.Inject
import pl.valraren.library.repositories.MarketingBannersRepository
import pl.valraren.library.repositories.data.datasource.marketingbanner.MarketingBannersRemoteDataSource
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBanner
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBannersFilterData

internal class MarketingBannersRepositoryImpl @Inject constructor(
    private val marketingBannersRemoteDataSource: MarketingBannersRemoteDataSource
) : MarketingBannersRepository {

    /**
     * There is no local cache or fallback here, so an empty or failing remote response reaches the
     * caller as it is.
     */
    override fun getMarketingBanners(filterData: MarketingBannersFilterData): Observable<List<MarketingBanner>> =
        marketingBannersRemoteDataSource.getMarketingBanners(filterData)
}
