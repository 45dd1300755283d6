/*
 * Singleton Throwable with no message, recognised by identity when caught.
 */
package pl.valraren.library.repositories.domain.error

object ReservationsLimitExceeded : Throwable()
