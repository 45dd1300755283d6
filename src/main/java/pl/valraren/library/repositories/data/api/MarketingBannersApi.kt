/*
 * Posts a banner request and gets the matching marketing banners as a JSON list, through an RxJava
 * Observable that emits the one parsed reply per subscription.
 */
package pl.valraren.library.repositories.data.api

import io.reactivex.Observable

import pl.valraren.library.repositories.data.model.marketingbanner.MarketingBannerResponse
import pl.valraren.library.repositories.data.model.marketingbanner.MarketingBannersRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface MarketingBannersApi {

    @POST("marketing-banners")
    fun getMarketingBanners(@Body request: MarketingBannersRequest): Observable<List<MarketingBannerResponse>>
}
