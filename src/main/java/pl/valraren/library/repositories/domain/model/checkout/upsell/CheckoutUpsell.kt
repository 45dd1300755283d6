/*
 * Immutable description of one checkout upsell offer, holding its display texts, images,
 * resignation wording, attachments, variants and optional recommending and discouraging sections,
 * with nested types for the sections and attachments.
 */
package pl.valraren.library.repositories.domain.model.checkout.upsell

/**
 * Unlike the non-null roomIndex on CartUpsellVariant, roomIndex here may be null.
 */
data class CheckoutUpsell(
    val priority: Int,
    val title: String,
    val resignationAvailable: Boolean,
    val type: CheckoutUpsellType,
    val iconUrl: String,
    val showIcon: Boolean,
    val additionalInformationList: List<String>,
    val attachments: List<UpsellAttachment>,
    val description: String,
    val resignationDescription: String,
    val resignationHeader: String,
    val discouragingSection: UpsellSection?,
    val headerImageUrl: String,
    val popupImageTitle: String,
    val popupImageUrl: String,
    val popupText: String,
    val recommendingSection: UpsellSection?,
    val roomIndex: Int?,
    val variants: List<CheckoutUpsellVariant>
) {
    /**
     * Both sections are nullable on the offer, so callers must handle either being absent.
     */
    data class UpsellSection(
        val actionText: String,
        val text: String,
        val title: String
    )

    data class UpsellAttachment(
        val label: String,
        val url: String
    )
}
