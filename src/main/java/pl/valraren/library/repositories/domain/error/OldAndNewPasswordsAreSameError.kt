/*
 * Throwable object with null message and cause, shared process-wide.
 */
package pl.valraren.library.repositories.domain.error

object OldAndNewPasswordsAreSameError : Throwable()
