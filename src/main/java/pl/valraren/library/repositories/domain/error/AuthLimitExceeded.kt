/*
 * Object Throwable whose stack trace is captured once, at first access.
 */
package pl.valraren.library.repositories.domain.error

object AuthLimitExceeded : Throwable()
