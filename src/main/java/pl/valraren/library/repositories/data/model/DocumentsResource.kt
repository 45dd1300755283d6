/*
 * Holds a documents payload of optional text, initial text and related links, all defaulting to
 * null.
 */
package pl.valraren.library.repositories.data.model

data class DocumentsResource(
        val initialText: String? = null,
        val links: List<LinkResource>? = null,
        val text: String? = null
)
