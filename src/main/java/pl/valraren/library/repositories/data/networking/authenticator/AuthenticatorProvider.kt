/*
 * Supplies the OkHttp Authenticator that ApiRestClient sets on its clients when a provider is
 * given.
 */
package pl.valraren.library.repositories.data.networking.authenticator

import okhttp3.Authenticator

interface AuthenticatorProvider {

    val authenticator: Authenticator
}
