/*
 * Message-less Throwable singleton, one instance for the whole process.
 */
package pl.valraren.library.repositories.domain.error

object GeneralError : Throwable()
