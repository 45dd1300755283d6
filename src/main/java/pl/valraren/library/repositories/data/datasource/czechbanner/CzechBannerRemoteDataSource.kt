/*
 * Fetches the Czech banner configuration from the API and maps the response to the domain model,
 * with no caching of its own.
 */
package pl.valraren.library.repositories.data.datasource.czechbanner

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.repositories.data.api.CzechBannerApi
import pl.valraren.library.repositories.data.mapper.czechbanner.toDomain
import pl.valraren.library.repositories.domain.model.czechbanner.CzechBanner

@Singleton
internal class CzechBannerRemoteDataSource @Inject constructor(
    private val czechBannerApi: CzechBannerApi
) {
    /**
     * Suspends for the network call; nothing is caught here, so any failure from the API or the
     * mapper reaches the caller.
     */
    suspend fun getCzechBannerConfiguration(): CzechBanner =
        czechBannerApi.fetchCzechBannerConfiguration().toDomain()
}
