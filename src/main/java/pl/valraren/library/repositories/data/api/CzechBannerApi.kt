/*
 * Reads the Czech banner configuration from the CMS path in one suspend call, throwing on a
 * non-2xx reply.
 */
package pl.valraren.library.repositories.data.api

import pl.valraren.library.repositories.data.model.czechbanner.CzechBannerResponse

import retrofit2.http.GET

interface CzechBannerApi {

    @GET("tui-cms/api/globals/czech-banner")
    suspend fun fetchCzechBannerConfiguration(): CzechBannerResponse
}
