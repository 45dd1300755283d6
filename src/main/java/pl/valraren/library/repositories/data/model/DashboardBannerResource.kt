/*
 * Holds a dashboard banner's image, link and text, all optional.
 */
package pl.valraren.library.repositories.data.model

data class DashboardBannerResource(
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val text: String? = null
)
