/*
 * A selectable option with a label, a value and a default flag, each nullable.
 */
package pl.valraren.library.repositories.domain.model

data class OptionModel(
    val default: Boolean? = null,
    val label: String? = null,
    val value: String? = null,
)
