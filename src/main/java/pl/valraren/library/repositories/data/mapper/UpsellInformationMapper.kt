/*
 * Copies code, name, options and secondaryName from an upsell information resource into the domain
 * type without any conversion.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.upsell.UpsellInformationResource
import pl.valraren.library.repositories.domain.model.upsell.UpsellInformation

fun UpsellInformationResource.toDomain() = UpsellInformation(
    code = code,
    name = name,
    options = options,
    secondaryName = secondaryName
)
