/*
 * Groups one upsell's text, images, links, attachments, variants and priority into a single value
 * whose fields are all nullable and default to null. Callers can therefore supply any subset by
 * name.
 */
package pl.valraren.library.repositories.data.model.upsell

import pl.valraren.library.repositories.data.model.LinkResource

/**
 * The generated equals and hashCode compare the Array fields by reference, not by content. Two
 * instances holding equal array contents are therefore unequal.
 */
data class ReservationUpsellGroupResource(
    val additionalInformation: Array<String>? = null,
    val attachments: Array<CheckoutUpsellAttachmentResource>? = null,
    val description: String? = null,
    val displayType: DisplayType? = null,
    val groupType: UpsellGroupTypeResource? = null,
    val headerImageUrl: String? = null,
    val links: Array<LinkResource>? = null,
    val name: String? = null,
    val popupImageTitle: String? = null,
    val popupImageUrl: String? = null,
    val popupText: String? = null,
    val priority: Int? = null,
    val title: String? = null,
    val type: UpsellTypeResource? = null,
    val discouragingText: UpsellSectionResource? = null,
    val recommendingText: UpsellSectionResource? = null,
    val variants: Array<ReservationUpsellVariantResource>? = null,
    val upsellAvailabilityMessage: String? = null,
    val roomIndex: Int? = null
) {
    enum class DisplayType {
        PROMOTED,
        FULL,
        SUMMARY,
        FULL_NO_COLUMNS
    }
}
