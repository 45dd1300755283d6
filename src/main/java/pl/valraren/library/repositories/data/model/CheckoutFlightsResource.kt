/*
 * Describes one flight direction: its baggage limit, its list of flights and its links, all
 * nullable.
 */
package pl.valraren.library.repositories.data.model

data class CheckoutFlightsResource(
    val baggageLimitResource: BaggageLimitResource? = null,
    val checkoutFlightResource: Array<CheckoutFlightResource>? = null,
    val links: Array<LinkResource>? = null
)
