/*
 * Holds the header card data for a trip, with empty or null defaults for every field.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.details.model

data class ExcursionDetailsCardUiModel(
    val heading: String = "",
    val imageUrl: String = "",
    val ribbonText: String = "",
    val rating: Double? = null,
    val reviewsNumber: Int? = null,
    val bulletPoints: List<String> = emptyList(),
)
