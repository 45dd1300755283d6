/*
 * Holds a banner's content, color and url, all nullable but without defaults, so each must be
 * passed.
 */
package pl.valraren.library.repositories.data.model

data class LegacyInformationBannerResource(
        val content: String?,
        val color: String?,
        val url: String?
)
