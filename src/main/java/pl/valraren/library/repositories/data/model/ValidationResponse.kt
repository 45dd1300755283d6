/*
 * Pairs a message with a reason, both required non-null strings.
 */
package pl.valraren.library.repositories.data.model

data class ValidationResponse(
    val message: String,
    val reason: String
)
