/*
 * Keeps the current user's email in Preferences under one fixed key. Reading returns an empty
 * string when nothing is stored, and clearUserEmail removes the key so later reads fall back to
 * that empty default.
 */
package pl.valraren.library.repositories.data.datasource.user

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.preferences.Preferences

@Singleton
class UserProfilePreferencesDataSource @Inject constructor(val preferences: Preferences) {

    /**
     * Empty string means no email is stored.
     */
    var userEmail: String
        get() = preferences.getString(PrefKeys.UserDataPref.key, "")
        set(user) = preferences.setString(PrefKeys.UserDataPref.key, user)

    /**
     * Always returns the constant; this class never writes it to preferences.
     */
    val guestUser: String
        get() = GUEST_USER

    fun clearUserEmail() {
        preferences.remove(PrefKeys.UserDataPref.key)
    }

    /**
     * Groups the preference key names in one place; UserDataPref is the only one so far.
     */
    private sealed class PrefKeys(val key: String) {
        object UserDataPref : PrefKeys("HAWK_CURRENT_USER")
    }

    companion object {
        private const val GUEST_USER = "GUEST_USER"
    }
}
