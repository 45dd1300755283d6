/*
 * Shared Throwable object; a when on its type identifies this case.
 */
package pl.valraren.library.repositories.domain.error

object CodeExpired : Throwable()
