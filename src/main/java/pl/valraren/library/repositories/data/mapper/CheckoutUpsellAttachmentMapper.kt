/*
 * Maps an upsell attachment resource to its domain type.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.upsell.CheckoutUpsellAttachmentResource
import pl.valraren.library.repositories.domain.model.upsell.CheckoutUpsellAttachment

/**
 * Label and URL are copied, and links are mapped one by one or stay null when absent.
 */
fun CheckoutUpsellAttachmentResource.toDomain(): CheckoutUpsellAttachment = CheckoutUpsellAttachment(
    label = label,
    url = url,
    links = links?.map { it.toDomain() }
)
