/*
 * Singleton error with no message: one instance, one stack trace from its creation.
 */
package pl.valraren.library.repositories.domain.error

object TokenOutdated : Throwable()
