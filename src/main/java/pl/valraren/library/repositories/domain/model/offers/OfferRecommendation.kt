/*
 * Pairs an offer's list of opinions with its list of subratings.
 */
package pl.valraren.library.repositories.domain.model.offers

@Deprecated("This object can be deleted when offers will be migrated to compose")
data class OfferRecommendation(
    val opinions: List<Opinion>,
    val ratings: List<Subrating>,
)
