/*
 * Defines the three row kinds of the destination list as one sealed hierarchy, so a when over them
 * can be exhaustive without an else branch.
 */
package pl.valraren.feature.search.destinationpicker.model

/**
 * All three subtypes carry identical fields, so only the subtype tells rows apart.
 */
sealed class ListItemUiModel {
    data class Region(
        val name: String,
        val code: String,
        val isEnabled: Boolean,
        val isSelected: Boolean,
        val isPassportNotRequired: Boolean
    ) : ListItemUiModel()

    data class Destination(
        val name: String,
        val code: String,
        val isEnabled: Boolean,
        val isSelected: Boolean,
        val isPassportNotRequired: Boolean
    ) : ListItemUiModel()

    data class Resort(
        val name: String,
        val code: String,
        val isEnabled: Boolean,
        val isSelected: Boolean,
        val isPassportNotRequired: Boolean
    ) : ListItemUiModel()
}
