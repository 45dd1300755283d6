/*
 * Keeps the login OAuth token for the feature scope in an in-memory cache under the single Unit
 * key, written by cacheLoginOAuthToken and read by getLoginOAuthToken.
 */
package pl.valraren.library.repositories.data.featurecache

import javax.inject.Inject

import pl.valraren.architecture.cache.Cache
import pl.valraren.architecture.cache.InMemoryCache
import pl.valraren.library.di.feature.FeatureScope
import pl.valraren.library.repositories.domain.model.login.LoginOAuthToken

@FeatureScope
class LoginOAuthTokenFeatureCache @Inject constructor() {
    private val loginToken: Cache<Unit, LoginOAuthToken> = InMemoryCache()

    fun cacheLoginOAuthToken(loginOAuthToken: LoginOAuthToken) {
        loginToken.set(Unit, loginOAuthToken)
    }

    fun getLoginOAuthToken(): LoginOAuthToken = loginToken.get(Unit)
}
