/*
 * Shared error object with no message, matched by its type or identity.
 */
package pl.valraren.library.repositories.domain.error

object ReservationAlreadyExists : Throwable()
