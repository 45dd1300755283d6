/*
 * Holds four plain strings describing a banner: text, icon, link target and background colour.
 */
package pl.valraren.library.repositories.domain.model.czechbanner

data class CzechBanner(
        val description: String,
        val icon: String,
        val linkUrl: String,
        val backgroundColor: String)
