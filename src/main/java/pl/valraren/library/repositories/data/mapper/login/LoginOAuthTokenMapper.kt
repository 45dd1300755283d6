/*
 * Wraps the response token in a LoginOAuthToken and throws MissingTokenException when it is null,
 * empty or whitespace only, so a blank token is never returned.
 */
package pl.valraren.library.repositories.data.mapper.login

import pl.valraren.library.repositories.data.exception.MissingTokenException
import pl.valraren.library.repositories.data.model.login.LoginOAuthTokenResponse
import pl.valraren.library.repositories.domain.model.login.LoginOAuthToken

fun LoginOAuthTokenResponse.toDomain(): LoginOAuthToken = token
    ?.takeIf { it.isNotBlank() }
    ?.let { LoginOAuthToken(it) }
    ?: throw MissingTokenException()
