/*
 * Copies an offers region response field by field into the domain model, converting the nested
 * location only when it is not null.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.OffersRegionResponse
import pl.valraren.library.repositories.domain.model.offers.OffersRegionModel

fun OffersRegionResponse.toDomain() =
    OffersRegionModel(
        regionCode,
        bestPrice,
        offerRegionLocationResponse?.toDomain(),
        radius,
        count,
        resortCodes
    )
