/*
 * Holds complaint configuration fields, all nullable, with active defaulting to false when not
 * passed.
 */
package pl.valraren.library.repositories.data.model.complaint

data class ComplaintConfigurationResponse(
    val active: Boolean? = false,
    val description: String? = null,
    val history: String? = null,
    val link: String? = null,
    val title: String? = null
)
