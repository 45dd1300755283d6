/*
 * Groups pedia items and links under a code and season; arrays compare by reference in equals.
 */
package pl.valraren.library.repositories.data.model

data class TuiPediaResource(
        val code: String? = null,
        val items: Array<TuiPediaItemResource>? = null,
        val links: Array<LinkResource>? = null,
        val season: String? = null)
