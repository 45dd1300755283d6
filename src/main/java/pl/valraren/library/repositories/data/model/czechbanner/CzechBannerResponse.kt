/*
 * A banner's text, icon, link address and background colour, each optional.
 */
package pl.valraren.library.repositories.data.model.czechbanner

data class CzechBannerResponse(
    val content: String? = null,
    val icon: String? = null,
    val linkUrl: String? = null,
    val backgroundColor: String? = null
)
