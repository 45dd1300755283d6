/*
 * Wraps one player id string, which is required and non-null.
 */
package pl.valraren.library.repositories.data.model

data class PlayerIdRequest(
    val playerId: String
)
