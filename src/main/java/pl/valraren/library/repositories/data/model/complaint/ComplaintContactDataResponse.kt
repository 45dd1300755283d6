/*
 * Wraps an optional error, so a null error means the response reported none.
 */
package pl.valraren.library.repositories.data.model.complaint

data class ComplaintContactDataResponse (
    val error: ComplaintContactDataErrorResponse? = null
) {
    /**
     * Unlike reason and message, status defaults to 0 rather than null when not passed.
     */
    data class ComplaintContactDataErrorResponse(
        val reason: String? = null,
        val message: String? = null,
        val status: Int? = 0
    )
}
