/*
 * Stateless Throwable singleton; every throw reuses the same instance.
 */
package pl.valraren.library.repositories.domain.error

object AccountAlreadyActive : Throwable()
