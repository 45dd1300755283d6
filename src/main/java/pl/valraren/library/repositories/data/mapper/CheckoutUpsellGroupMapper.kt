package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.upsell.CheckoutUpsellGroupResource
import pl.valraren.library.repositories.domain.model.upsell.CheckoutUpsellGroup

/**
 * Arguments are positional, so their order must match the CheckoutUpsellGroup constructor; null
 * nested objects and lists stay null, while a null iconUrl is replaced through orEmpty.
 */
internal fun CheckoutUpsellGroupResource.toDomain() = CheckoutUpsellGroup(
    displayType,
    groupType,
    priority,
    title,
    type,
    description,
    headerImageUrl,
    popupImageTitle,
    popupImageUrl,
    popupText,
    disadvantagesHeader,
    disadvantages,
    upsellAvailabilityMessage,
    discouragingText?.toDomain(),
    recommendingText?.toDomain(),
    attachments?.map { it.toDomain() },
    variants?.map { it.toDomain() },
    additionalInformationList,
    roomIndex,
    iconUrl.orEmpty()
)
