/*
 * Singleton Throwable without message or cause, compared by identity.
 */
package pl.valraren.library.repositories.domain.error

object BadCredentials : Throwable()
