/*
 * Stateless Throwable object; every throw site shares one instance.
 */
package pl.valraren.library.repositories.domain.error

object MissingToken : Throwable()
