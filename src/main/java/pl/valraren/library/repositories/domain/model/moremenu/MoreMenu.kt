/*
 * Holds the more menu as an ordered list of groups.
 */
package pl.valraren.library.repositories.domain.model.moremenu

data class MoreMenu(
    val groups: List<MoreMenuGroup>
)
