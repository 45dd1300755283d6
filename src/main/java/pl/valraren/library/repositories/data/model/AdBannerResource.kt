/*
 * These fields have no defaults, so each must be passed, even if only as null.
 */
package pl.valraren.library.repositories.data.model

data class AdBannerResource(
    val mobileBannerUrl: String?,
    val linkUrl: String?,
    val text: String?,
)
