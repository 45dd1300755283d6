/*
 * Holds one menu group's sections as a list, kept in order.
 */
package pl.valraren.library.repositories.domain.model.moremenu

data class MoreMenuGroup(
    val sections: List<MoreMenuSection>
)
