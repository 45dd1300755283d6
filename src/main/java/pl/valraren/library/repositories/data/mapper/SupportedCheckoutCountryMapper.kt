/*
 * Copies default, isoCode, name and phonePrefix from a supported checkout country resource into
 * the domain type, with no defaults or conversion.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.SupportedCheckoutCountryResource
import pl.valraren.library.repositories.domain.model.offers.SupportedCheckoutCountry

fun SupportedCheckoutCountryResource.toDomain() = SupportedCheckoutCountry(
    default = default,
    isoCode = isoCode,
    name = name,
    phonePrefix = phonePrefix
)
