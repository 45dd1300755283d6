/*
 * Holds pre-chat details; all six fields default to null, so each may be left out.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ChatBeforeStartResponse(
    val available: Boolean? = null,
    val availableUntil: String? = null,
    val contact: String? = null,
    val description: String? = null,
    val header: String? = null,
    val highlights: String? = null
)
