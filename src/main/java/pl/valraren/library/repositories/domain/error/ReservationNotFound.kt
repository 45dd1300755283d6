/*
 * One shared error instance; it holds no message, only its type.
 */
package pl.valraren.library.repositories.domain.error

object ReservationNotFound : Throwable()
