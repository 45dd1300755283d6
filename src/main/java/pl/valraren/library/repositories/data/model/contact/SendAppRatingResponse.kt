/*
 * Holds an optional message string that defaults to null when omitted.
 */
package pl.valraren.library.repositories.data.model.contact

data class SendAppRatingResponse(
    val message: String? = null
)
