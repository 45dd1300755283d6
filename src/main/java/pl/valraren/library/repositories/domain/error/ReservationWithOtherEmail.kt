/*
 * Singleton error with no message; its stack trace is fixed at first access.
 */
package pl.valraren.library.repositories.domain.error

object ReservationWithOtherEmail : Throwable()
