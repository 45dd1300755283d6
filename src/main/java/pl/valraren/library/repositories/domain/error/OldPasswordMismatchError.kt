/*
 * Single Throwable instance; it carries no data, only its type.
 */
package pl.valraren.library.repositories.domain.error

object OldPasswordMismatchError : Throwable()
