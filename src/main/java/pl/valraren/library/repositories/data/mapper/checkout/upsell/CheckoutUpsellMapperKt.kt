/*
 * Maps checkout upsell responses into domain CheckoutUpsell objects, filling absent texts with
 * empty strings and absent flags with false. The public list mapper converts each entry, hands
 * attachments, sections and variants to the nested and variant mappers, and then drops upsells
 * whose type is not supported.
 */
package pl.valraren.library.repositories.data.mapper.checkout.upsell

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.library.repositories.data.model.checkout.upsell.CheckoutUpsellResponse
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsell

fun List<CheckoutUpsellResponse>.toDomain(): List<CheckoutUpsell> {
    // Filtering runs after mapping, so a null type has already become UNKNOWN and is kept or
    // dropped by isSupported like any other value.
    return map { it.toDomain() }.filter { it.type.isSupported() }
}

private fun CheckoutUpsellResponse.toDomain(): CheckoutUpsell {
    // The two sections stay null when the response lacks them, unlike the other fields. Variants
    // go through the variant list mapper, which also filters by status.
    return CheckoutUpsell(
        priority = priority,
        title = title.orEmpty(),
        resignationAvailable = resignationAvailable.orFalse(),
        type = type.toDomain(),
        iconUrl = iconUrl.orEmpty(),
        showIcon = showIcon.orFalse(),
        additionalInformationList = additionalInformationList.orEmpty(),
        attachments = attachments?.map { it.toDomain() }.orEmpty(),
        description = description.orEmpty(),
        resignationDescription = resignationDescription.orEmpty(),
        resignationHeader = resignationHeader.orEmpty(),
        discouragingSection = discouragingText?.toDomain(),
        headerImageUrl = headerImageUrl.orEmpty(),
        popupImageTitle = popupImageTitle.orEmpty(),
        popupImageUrl = popupImageUrl.orEmpty(),
        popupText = popupText.orEmpty(),
        recommendingSection = recommendingText?.toDomain(),
        roomIndex = roomIndex,
        variants = variants?.toDomain().orEmpty()
    )
}

private fun CheckoutUpsellResponse.UpsellAttachmentResponse.toDomain(): CheckoutUpsell.UpsellAttachment {
    return CheckoutUpsell.UpsellAttachment(
        label = label.orEmpty(),
        url = url.orEmpty()
    )
}

private fun CheckoutUpsellResponse.UpsellSectionResponse.toDomain(): CheckoutUpsell.UpsellSection {
    return CheckoutUpsell.UpsellSection(
        actionText = callToAction.orEmpty(),
        text = text.orEmpty(),
        title = title.orEmpty()
    )
}
