/*
 * Plain value holding an info banner's text, background colour as a string, and a link.
 */
package pl.valraren.library.repositories.domain.model.reservation

data class InfoBanner(
    val content: String,
    val backgroundColor: String,
    val url: String
)
