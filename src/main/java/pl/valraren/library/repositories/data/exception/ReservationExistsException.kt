/*
 * Extends Exception with an optional message; it holds no other state.
 */
package pl.valraren.library.repositories.data.exception

class ReservationExistsException(message: String = "") : Exception(message)
