/*
 * Provides the Czech banner configuration by passing the remote fetch as a block to the cache
 * source's cacheOrGet.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject

import pl.valraren.library.repositories.CzechBannerRepository
import pl.valraren.library.repositories.data.datasource.czechbanner.CzechBannerCacheDataSource
import pl.valraren.library.repositories.data.datasource.czechbanner.CzechBannerRemoteDataSource
import pl.valraren.library.repositories.domain.model.czechbanner.CzechBanner

internal class CzechBannerRepositoryImpl @Inject constructor(
    private val remoteDataSource: CzechBannerRemoteDataSource,
    private val cacheDataSource: CzechBannerCacheDataSource
) : CzechBannerRepository {

    override suspend fun getCzechBannerConfiguration(): CzechBanner =
        cacheDataSource.cacheOrGet {
            remoteDataSource.getCzechBannerConfiguration()
        }
}
