/*
 * Fetches marketing banners by turning the domain filter into an API request and calling
 * MarketingBannersApi. Each emitted response is mapped to a list of domain MarketingBanner
 * objects.
 */
package pl.valraren.library.repositories.data.datasource.marketingbanner

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.MarketingBannersApi
import pl.valraren.library.repositories.data.mapper.toDomain
import pl.valraren.library.repositories.data.mapper.toRequest
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBanner
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBannersFilterData

@Singleton
internal class MarketingBannersRemoteDataSource @Inject constructor(private val marketingBannerApi: MarketingBannersApi) {
    fun getMarketingBanners(marketingBannerFilterData: MarketingBannersFilterData): Observable<List<MarketingBanner>> {
        // The map runs on each emission of the API's Observable, so an error from the request or
        // from the mapping reaches subscribers as a stream error.
        return marketingBannerApi.getMarketingBanners(marketingBannerFilterData.toRequest()).map { it.toDomain() }
    }
}
