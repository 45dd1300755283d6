/*
 * Shared Throwable with no message; a catch can test it with is or ==.
 */
package pl.valraren.library.repositories.domain.error

object UsernameAlreadyTaken : Throwable()
