/*
 * A single instance, so its stack trace records where it was first created.
 */
package pl.valraren.library.repositories.domain.error

object ReservationEmailMismatch : Throwable()
