/*
 * Stores the signed-in LoginData in Preferences under one fixed key, which the get, put, has and
 * clear calls all share.
 */
package pl.valraren.library.repositories.data.datasource.login

import javax.inject.Inject
import javax.inject.Singleton

import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.domain.model.login.LoginData

/**
 * The signed-in session (tokens and e-mail); its presence is what makes the user logged in.
 */
@Singleton
class LoginSessionPreferencesDataSource @Inject constructor(
    private val preferences: Preferences,
) {
    fun getLoginData(): LoginData? = preferences.get(LOGIN_DATA, LoginData::class.java)

    fun putLoginData(loginData: LoginData) {
        preferences.set(LOGIN_DATA, loginData)
    }

    /**
     * Checks only that the key exists, without reading the value back.
     */
    fun hasLoginData(): Boolean = preferences.contains(LOGIN_DATA)

    fun clearLoginData() {
        preferences.remove(LOGIN_DATA)
    }

    companion object {
        /**
         * There is one key for the whole session, so each put writes to the same entry.
         */
        private const val LOGIN_DATA = "LOGIN_DATA"
    }
}
