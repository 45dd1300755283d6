/*
 * Wraps a list of travel conditions, each pairing a name with a text description.
 */
package pl.valraren.library.repositories.domain.model.offers.details

data class OfferTravelConditions(
    val docs: List<TravelCondition>
) {

    data class TravelCondition(
        val name: String,
        val description: String
    )
}
