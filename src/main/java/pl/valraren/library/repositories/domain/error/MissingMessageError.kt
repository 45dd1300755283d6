/*
 * Throwable data class carrying the id of the missing message.
 */
package pl.valraren.library.repositories.domain.error

data class MissingMessageError(val messageId: String) : Throwable()
