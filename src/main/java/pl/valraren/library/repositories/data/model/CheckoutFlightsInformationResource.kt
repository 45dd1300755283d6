/*
 * Groups a checkout's departure and return flight sets with their links; each part defaults to
 * null when absent.
 */
package pl.valraren.library.repositories.data.model

data class CheckoutFlightsInformationResource(
    val departureFlights: CheckoutFlightsResource? = null,
    val links: Array<LinkResource>? = null,
    val returnFlights: CheckoutFlightsResource? = null
)
