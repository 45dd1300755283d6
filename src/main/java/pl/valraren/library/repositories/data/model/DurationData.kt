/*
 * Describes one selectable duration option with a label, a value, an enabled flag and from/to
 * bounds; every field may be absent.
 */
package pl.valraren.library.repositories.data.model

data class DurationData(
        val code: String? = null,
        val enabled: Boolean? = null,
        val label: String? = null,
        val value: String? = null,
        val from: Int? = null,
        val to: Int? = null
)
