package pl.valraren.library.repositories

import pl.valraren.library.repositories.data.datasource.czechbanner.CzechBannerCacheDataSource
import pl.valraren.library.repositories.data.datasource.czechbanner.CzechBannerRemoteDataSource
import pl.valraren.library.repositories.domain.model.czechbanner.CzechBanner

interface CzechBannerRepository {

    suspend fun getCzechBannerConfiguration(): CzechBanner
}
