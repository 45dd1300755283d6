/*
 * Mutable search request in which every field defaults to null, so callers fill in only the
 * criteria they use.
 */
package pl.valraren.library.repositories.data.model

data class SearchRequestData(
    var departuresCodes: List<String>? = null,
    var destinationsCodes: List<String>? = null,
    var durationFrom: Int? = null,
    var durationTo: Int? = null,
    var endDate: String? = null,
    var offerType: String? = null,
    var startDate: String? = null,
    var searchCriteriaId: String? = null
)
