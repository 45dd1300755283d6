/*
 * Maps checkout upsell variant responses into domain variants, defaulting missing texts to empty
 * strings and also mapping the nested upsell information entries. The list mapper keeps only
 * variants whose mapped status is supported.
 */
package pl.valraren.library.repositories.data.mapper.checkout.upsell

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orTrue
import pl.valraren.library.repositories.data.model.checkout.upsell.CheckoutUpsellResponse
import pl.valraren.library.repositories.domain.model.checkout.upsell.CheckoutUpsellVariant

fun List<CheckoutUpsellResponse.CheckoutUpsellVariantResponse>.toDomain(): List<CheckoutUpsellVariant> {
    // A null status maps to UNKNOWN before this filter, so such variants are kept or dropped by
    // isSupported like any other.
    return map { it.toDomain() }.filter { it.status.isSupported() }
}

private fun CheckoutUpsellResponse.CheckoutUpsellVariantResponse.toDomain(): CheckoutUpsellVariant {
    // Missing hidden defaults to true and missing selected to false, so an incomplete variant
    // comes out hidden and unselected. The price is passed through unchanged.
    return CheckoutUpsellVariant(
        buttonLabel = btnLabel.orEmpty(),
        ccMessage = ccMessage.orEmpty(),
        code = code.orEmpty(),
        hidden = hidden.orTrue(),
        options = options.orEmpty(),
        popupImageTitle = popupImageTitle.orEmpty(),
        popupImageUrl = popupImageUrl.orEmpty(),
        price = price,
        ribbon = ribbon.orEmpty(),
        selected = selected.orFalse(),
        status = status.toDomain(),
        summaryTitle = summaryTitle.orEmpty(),
        title = title.orEmpty(),
        upsellId = upsellId.orEmpty(),
        upsellInformation = upsellInformations?.map { it.toDomain() }.orEmpty()
    )
}

private fun CheckoutUpsellResponse.CheckoutUpsellVariantResponse.UpsellInformationResponse.toDomain(): CheckoutUpsellVariant.UpsellInformation {
    return CheckoutUpsellVariant.UpsellInformation(
        code = code.orEmpty(),
        name = name.orEmpty(),
        options = options.orEmpty(),
        secondaryName = secondaryName.orEmpty()
    )
}
