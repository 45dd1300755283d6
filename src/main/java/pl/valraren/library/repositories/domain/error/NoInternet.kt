/*
 * Singleton Throwable whose stack trace reflects creation, not throw sites.
 */
package pl.valraren.library.repositories.domain.error

object NoInternet : Throwable()
