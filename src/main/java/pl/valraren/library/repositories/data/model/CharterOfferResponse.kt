/*
 * Carries one charter offer: its flights, carriers, price, participants, promotions, links and
 * checkout address, each nested in its own response type.
 */
package pl.valraren.library.repositories.data.model

/**
 * Every property is nullable with a null default, so a partial response still builds and callers
 * must null-check each one.
 */
data class CharterOfferResponse(
    val _links: Array<LinkResource>? = null,
    val carriers: Array<CharterCarrierResponse>? = null,
    val checkoutUrl: String? = null,
    val departureFlight: CharterFlightResponse? = null,
    val duration: Int? = null,
    val offerCode: String? = null,
    val participants: CharterOfferParticipantsResponse? = null,
    val price: CharterOfferPriceResponse? = null,
    val promotions: Array<CharterOfferPromotionResponse>? = null,
    val returnFlight: CharterFlightResponse? = null,
    val usp: Array<String>? = null
)
