/*
 * Exposes, through AppInfoRepository, the app id stored in preferences; it is the same value the
 * header interceptor sends as App-Id.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.library.repositories.AppInfoRepository
import pl.valraren.library.repositories.data.datasource.appinfo.AppInfoPreferencesDataSource

internal class AppInfoRepositoryImpl @Inject constructor(
    private val appInfoPreferencesDataSource: AppInfoPreferencesDataSource
) : AppInfoRepository {

    /**
     * This is a getter, so each read asks the data source again instead of keeping the id.
     */
    override val appId: String
        get() = appInfoPreferencesDataSource.getAppId()
}
