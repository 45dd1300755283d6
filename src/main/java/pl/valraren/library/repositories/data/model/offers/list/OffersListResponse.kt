/*
 * Models the answer to an offers list query; every field defaults to null, so any of offers,
 * pagination or type may be absent.
 */
package pl.valraren.library.repositories.data.model.offers.list

import pl.valraren.library.repositories.data.model.offers.OfferDetailsResponse
import pl.valraren.library.repositories.data.model.offers.OffersPaginationResponse

data class OffersListResponse(
    val offers: List<OfferDetailsResponse>? = null,
    val pagination: OffersPaginationResponse? = null,
    val responseType: ResponseTypeResponse? = null
) {
    /**
     * Its constants mark a result as normal, empty, or restricted, split into not logged in versus
     * no access.
     */
    enum class ResponseTypeResponse {
        NORMAL,
        NO_OFFERS,
        RESTRICTED_NOT_LOGGED_IN,
        RESTRICTED_NO_ACCESS
    }
}
