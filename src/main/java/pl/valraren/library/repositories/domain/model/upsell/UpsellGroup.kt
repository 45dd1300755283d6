/*
 * Upsell group with names, links, icon flag, status and type, all nullable.
 */
package pl.valraren.library.repositories.domain.model.upsell

import pl.valraren.library.repositories.domain.model.Link

data class UpsellGroup(
    val groupType: UpsellGroupType?,
    val links: List<Link>?,
    val name: String?,
    val shortName: String?,
    val showIcon: Boolean?,
    val status: Status?,
    val upsellType: UpsellType?,
    val roomIndex: Int?,
) {
    /**
     * Mirrors ReservationUpsellStatus without UNKNOWN; an absent status is the nullable field's
     * null.
     */
    enum class Status { SOLD_AND_AVAILABLE, AVAILABLE, SOLD, ORDERED }
}
