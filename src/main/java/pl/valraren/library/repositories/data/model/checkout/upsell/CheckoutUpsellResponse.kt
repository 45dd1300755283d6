/*
 * Holds one checkout upsell as immutable data: the offer's texts, images and resignation fields, a
 * list of priced variants with their own information entries, attachments, and two text sections.
 */
package pl.valraren.library.repositories.data.model.checkout.upsell

/**
 * Every property is nullable except priority, so readers must handle absent fields.
 */
data class CheckoutUpsellResponse(
    val additionalInformationList: List<String>?,
    val attachments: List<UpsellAttachmentResponse>?,
    val description: String?,
    val discouragingText: UpsellSectionResponse?,
    val displayType: String?,
    val groupType: String?,
    val headerImageUrl: String?,
    val iconUrl: String?,
    val popupImageTitle: String?,
    val popupImageUrl: String?,
    val popupText: String?,
    val priority: Int,
    val recommendingText: UpsellSectionResponse?,
    val roomIndex: Int?,
    val showIcon: Boolean?,
    val resignationAvailable: Boolean?,
    val resignationDescription: String?,
    val resignationHeader: String?,
    val title: String?,
    val type: CheckoutUpsellTypeResponse?,
    val variants: List<CheckoutUpsellVariantResponse>?
) {
    /**
     * One selectable option of the upsell; price is its only non-nullable field.
     */
    data class CheckoutUpsellVariantResponse(
        val btnLabel: String?,
        val ccMessage: String?,
        val code: String?,
        val dependsOnOtherUpsells: Boolean?,
        val hidden: Boolean?,
        val options: List<String>?,
        val popupImageTitle: String?,
        val popupImageUrl: String?,
        val price: Double,
        val ribbon: String?,
        val selected: Boolean?,
        val status: CheckoutUpsellStatusResponse?,
        val summaryTitle: String?,
        val title: String?,
        val upsellId: String?,
        val upsellInformations: List<UpsellInformationResponse>?
    ) {
        /**
         * Entry in a variant's upsellInformations list, with an options list separate from the
         * variant's own.
         */
        data class UpsellInformationResponse(
            val code: String?,
            val name: String?,
            val options: List<String>?,
            val secondaryName: String?
        )
    }

    /**
     * Label and URL pair; either may be null.
     */
    data class UpsellAttachmentResponse(
        val label: String?,
        val url: String?
    )

    /**
     * Shared shape of both recommendingText and discouragingText.
     */
    data class UpsellSectionResponse(
        val callToAction: String?,
        val text: String?,
        val title: String?
    )
}
