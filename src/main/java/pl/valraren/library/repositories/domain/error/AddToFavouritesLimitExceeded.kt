/*
 * Stateless singleton Throwable with no message or cause, reused everywhere.
 */
package pl.valraren.library.repositories.domain.error

object AddToFavouritesLimitExceeded : Throwable()
