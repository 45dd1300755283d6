/*
 * Produces a Basic auth credential from the REST service config by joining login and password as
 * login:password and then encrypting it.
 */
package pl.valraren.library.repositories.domain.encoder

import javax.inject.Inject
import pl.valraren.library.encryptor.Base64Encryptor
import pl.valraren.library.environment.Environment

class BasicAuthEncoder @Inject constructor(
    private val environment: Environment,
    private val encryptor: Base64Encryptor
) {

    fun encode(): String? = with(environment.restServiceConfig) {
        // If either value is missing the result is null, so a half-filled credential is never
        // produced.
        if (basicAuthLogin != null && basicAuthPassword != null) {
            encryptor.encrypt("$basicAuthLogin:$basicAuthPassword")
        } else {
            null
        }
    }
}
