/*
 * Returns marketing banners filtered by MarketingBannersFilterData as an RxJava Observable, which
 * may emit more than one list.
 */
package pl.valraren.library.repositories

import io.reactivex.Observable
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBanner
import pl.valraren.library.repositories.domain.model.marketingbanners.MarketingBannersFilterData

interface MarketingBannersRepository {

    fun getMarketingBanners(filterData: MarketingBannersFilterData): Observable<List<MarketingBanner>>
}
