/*
 * Wraps a nullable list of travel condition documents, each with an optional name and description.
 */
package pl.valraren.library.repositories.data.model.offers.details

data class OfferTravelConditionsResponse(
    val docs: List<TravelConditionDocResponse>? = null,
) {
    data class TravelConditionDocResponse(
        val name: String? = null,
        val description: String? = null,
    )
}
