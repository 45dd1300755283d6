/*
 * Reads and clears two entries kept in Preferences under fixed keys: a stored LegacyLoginModel and
 * a first-login flag. Callers can check hasLegacyLoginModel before reading, and can clear each
 * entry on its own once it has been used.
 */
package pl.valraren.library.repositories.data.datasource.login

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.domain.model.login.LegacyLoginModel

@Singleton
class LegacyAuthPreferencesDataSource @Inject constructor(
    private val preferences: Preferences,
) {
    fun getLegacyLoginModel(): LegacyLoginModel? =
        preferences.get(SESSION_TOKEN_PREF, LegacyLoginModel::class.java)

    fun clearLegacyLoginModel() {
        preferences.remove(SESSION_TOKEN_PREF)
    }

    /**
     * Unlike isFirstLogin, no default is passed here and the result type is nullable.
     */
    fun getFirstLoginFlag(): Boolean? =
        preferences.getBoolean(IS_FIRST_LOGIN)

    fun hasLegacyLoginModel(): Boolean =
        preferences.contains(SESSION_TOKEN_PREF)

    fun clearFirstLoginFlag() {
        preferences.remove(IS_FIRST_LOGIN)
    }

    companion object {
        private const val SESSION_TOKEN_PREF = "SESSION_TOKEN_PREF"
        private const val IS_FIRST_LOGIN = "HAWK_IS_FIRST_LOGIN"
    }
}
