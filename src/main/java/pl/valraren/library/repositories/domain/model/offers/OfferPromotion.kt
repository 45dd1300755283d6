/*
 * Holds a promotion's label and description with its background and content colors.
 */
package pl.valraren.library.repositories.domain.model.offers

data class OfferPromotion(
    val backgroundColor: String,
    val contentColor: String,
    val label: String,
    val description: String,
)
