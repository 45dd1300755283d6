/*
 * One Throwable instance with no message, matched by identity rather than text.
 */
package pl.valraren.library.repositories.domain.error

object TokenMismatch : Throwable()
