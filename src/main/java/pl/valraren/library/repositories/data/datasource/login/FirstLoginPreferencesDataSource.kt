/*
 * Persists one boolean in Preferences marking whether a first login is still pending;
 * setFirstLogin writes it and isFirstLogin reads it.
 */
package pl.valraren.library.repositories.data.datasource.login

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.preferences.Preferences

@Singleton
/** @Deprecated Class should be removed when LegacyMigrateGuestDataUseCase is removed */
@Deprecated("Class should be removed when LegacyMigrateGuestDataUseCase is removed.")
class FirstLoginPreferencesDataSource @Inject constructor(
    private val preferences: Preferences,
) {

    fun setFirstLogin(isFirst: Boolean) {
        preferences.setBoolean(KEY_FIRST_LOGIN, isFirst)
    }

    /**
     * Defaults to true until a value is written, so a fresh install counts as a first login.
     */
    fun isFirstLogin(): Boolean =
        preferences.getBoolean(KEY_FIRST_LOGIN, true)

    companion object {
        private const val KEY_FIRST_LOGIN = "KEY_FIRST_LOGIN"
    }
}
