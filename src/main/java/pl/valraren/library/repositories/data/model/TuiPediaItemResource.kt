/*
 * Describes one pedia entry with text, images, links and coordinates, nesting child entries of the
 * same type to form a tree.
 */
package pl.valraren.library.repositories.data.model

/**
 * Coordinates stay strings, so callers parse them.
 */
data class TuiPediaItemResource(val content: String? = null,
                                    val images: ArrayList<String>? = null,
                                    val items: ArrayList<TuiPediaItemResource>? = null,
                                    val latitude: String? = null,
                                    val links: ArrayList<LinkResource>? = null,
                                    val longitude: String? = null,
                                    val title: String? = null)
