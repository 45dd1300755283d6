/*
 * Maps PriceInformationDataResource to PriceInformationData by position, so the argument order
 * must match the constructor's parameters.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PriceInformationDataResource
import pl.valraren.library.repositories.domain.model.offers.PriceInformationData

fun PriceInformationDataResource.toDomain() = PriceInformationData(code, header, items, type)
