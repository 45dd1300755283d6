/*
 * Maps an upsell section resource to the domain type; callToAction becomes actionText, and text
 * and title are copied across.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.upsell.UpsellSectionResource
import pl.valraren.library.repositories.domain.model.upsell.UpsellSection

fun UpsellSectionResource.toDomain() = UpsellSection(
    actionText = callToAction,
    text = text,
    title = title
)
