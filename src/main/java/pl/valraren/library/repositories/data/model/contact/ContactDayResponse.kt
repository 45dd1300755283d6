/*
 * Pairs a day with its hours text; both are mutable and default to null.
 */
package pl.valraren.library.repositories.data.model.contact

data class ContactDayResponse(
    var day: String? = null,
    var hours: String? = null
)
