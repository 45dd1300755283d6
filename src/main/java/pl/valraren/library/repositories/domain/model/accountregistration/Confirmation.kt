/*
 * Immutable record of one confirmation: its texts plus required and selected flags.
 */
package pl.valraren.library.repositories.domain.model.accountregistration

data class Confirmation(
    val message: String,
    val name: String,
    val required: Boolean,
    val shortDescription: String,
    val selected: Boolean
)
