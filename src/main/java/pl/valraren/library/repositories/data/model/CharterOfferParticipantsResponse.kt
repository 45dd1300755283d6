/*
 * Holds a label with adult and child counts, each possibly null.
 */
package pl.valraren.library.repositories.data.model

data class CharterOfferParticipantsResponse(
    val label: String? = null,

    val numberOfAdults: Int? = null,

    val numberOfChildren: Int? = null,
)
