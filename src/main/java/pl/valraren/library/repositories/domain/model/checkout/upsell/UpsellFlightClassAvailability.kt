/*
 * Pairs a flight class code and name with an availability flag.
 */
package pl.valraren.library.repositories.domain.model.checkout.upsell

data class UpsellFlightClassAvailability(
    val code: String,
    val name: String,
    val available: Boolean
)
