/*
 * Groups a nullable list of day and hours entries with an optional telephone string.
 */
package pl.valraren.library.repositories.data.model.contact

data class ContactInfoResponse(
    val days: List<ContactDayResponse>? = null,
    val telephone: String? = null
)
