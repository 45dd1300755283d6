/*
 * Gives the app an id kept in preferences. The id is created from a random UUID on the first
 * request and the same stored value is returned afterwards.
 */
package pl.valraren.library.repositories.data.datasource.appinfo

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.core.platform.utils.RandomUUID
import pl.valraren.library.preferences.Preferences

@Singleton
class AppInfoPreferencesDataSource @Inject constructor(
    private val preferences: Preferences,
    private val randomUUID: RandomUUID
) {

    companion object {
        const val HAWK_APP_ID = "HAWK_APP_ID"
    }

    fun getAppId(): String {
        if (!preferences.contains(HAWK_APP_ID)) {
            preferences.setString(HAWK_APP_ID, randomUUID.getUUIDString())
        }
        // The !! throws if getString yields null; the write above covers a missing key.
        return preferences.getString(HAWK_APP_ID)!!
    }
}
