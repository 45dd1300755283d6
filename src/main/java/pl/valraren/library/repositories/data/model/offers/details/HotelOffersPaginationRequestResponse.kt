/*
 * Carries paging counts; each defaults to null, so omitted values stay unset.
 */
package pl.valraren.library.repositories.data.model.offers.details

data class HotelOffersPaginationRequestResponse(
    val pageNo: Int? = null,
    val pageSize: Int? = null,
    val totalPages: Int? = null,
    val totalResults: Int? = null,
)
