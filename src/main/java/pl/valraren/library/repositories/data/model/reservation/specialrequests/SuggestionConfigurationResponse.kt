/*
 * Special-request suggestion settings. Labels, messages and options are required, but the
 * confirmation text and the existing requests may be null.
 */
package pl.valraren.library.repositories.data.model.reservation.specialrequests

data class SuggestionConfigurationResponse(
    val title: String,
    val btnLabel: String,
    val description: String,
    val successMessage: String,
    val errorMessage: String,
    val options: List<String>,
    val sendConfirmation: String?,
    val specialRequests: List<String>?,
    val newSpecialRequestAllowed: Boolean,
    val suggestionSelect: SuggestionResponse
)
