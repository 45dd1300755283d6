/*
 * Kotlin object Throwable: one shared instance, matched by identity or type.
 */
package pl.valraren.library.repositories.domain.error

object AccountDisabled : Throwable()
