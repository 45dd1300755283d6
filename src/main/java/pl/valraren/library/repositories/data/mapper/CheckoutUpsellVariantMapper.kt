/*
 * Converts an upsell variant resource into the domain CheckoutUpsellVariant, mapping its links and
 * upsell informations element by element.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.upsell.CheckoutUpsellVariantResource
import pl.valraren.library.repositories.domain.model.upsell.CheckoutUpsellVariant

/**
 * Positional arguments must follow the constructor order; links is mapped without a null check,
 * while a null upsellInformations stays null and a null btnLabel becomes empty.
 */
internal fun CheckoutUpsellVariantResource.toDomain() = CheckoutUpsellVariant(
    code,
    links.map { it.toDomain() },
    options,
    price,
    ribbon,
    selected,
    status,
    title,
    recommendedText,
    upsellId,
    hidden,
    popupImageTitle,
    popupImageUrl,
    upsellInformations?.map { it.toDomain() },
    roomIndex,
    btnLabel.orEmpty()
)
