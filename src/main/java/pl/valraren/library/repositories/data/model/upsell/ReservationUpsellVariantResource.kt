/*
 * Describes one reservation upsell variant: display text, price, flags, options, links, group
 * type, details and room index.
 */
package pl.valraren.library.repositories.data.model.upsell

import pl.valraren.library.repositories.data.model.LinkResource

/**
 * Each property defaults to null, so an absent flag such as hidden or selected is null rather than
 * false.
 */
data class ReservationUpsellVariantResource(
    val code: String? = null,
    val hidden: Boolean? = null,
    val links: List<LinkResource>? = null,
    val options: List<String>? = null,
    val popupImageTitle: String? = null,
    val popupImageUrl: String? = null,
    val price: Double? = null,
    val promoted: Boolean? = null,
    val ribbon: String? = null,
    val selected: Boolean? = null,
    val status: String? = null,
    val title: String? = null,
    val upsellGroupType: UpsellGroupTypeResource? = null,
    val upsellId: String? = null,
    val upsellInformations: List<ReservationUpsellInformationResource>? = null,
    val ccMessage: String? = null,
    val roomIndex: Int? = null,
)
