/*
 * A single shared Throwable; its stack trace records first initialization, not throws.
 */
package pl.valraren.library.repositories.domain.error

object AccountTemporaryDisabled : Throwable()
