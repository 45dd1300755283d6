/*
 * Singleton Throwable with no message or cause, compared by identity.
 */
package pl.valraren.library.repositories.domain.error

object ReservationFromOtherMarketError : Throwable()
