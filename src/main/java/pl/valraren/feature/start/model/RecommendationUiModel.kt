/*
 * Carries a recommendation's id, title, image URL and web view URL, with no defaults.
 */
package pl.valraren.feature.start.model

internal data class RecommendationUiModel(
    val id: String,
    val imageUrl: String,
    val title: String,
    val webViewUrl: String
)
