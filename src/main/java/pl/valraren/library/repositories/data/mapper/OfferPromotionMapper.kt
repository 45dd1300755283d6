/*
 * Converts an OfferPromotionResource into a LegacyOfferPromotion, replacing each missing text
 * field with an empty string and translating the promotion type between the two enums.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.OfferPromotionResource
import pl.valraren.library.repositories.domain.model.offers.LegacyOfferPromotion

fun OfferPromotionResource.toDomain(): LegacyOfferPromotion = LegacyOfferPromotion(
    color = color.orEmpty(),
    expirationDate = expirationDate.orEmpty(),
    expirationDuration = expirationDuration.orEmpty(),
    label = label.orEmpty(),
    type =
    when (type) {
        // A null type maps to UNKNOWN. The exhaustive when also makes a new resource constant fail
        // compilation until it gets a branch.
        null -> LegacyOfferPromotion.TypeEnum.UNKNOWN
        OfferPromotionResource.TypeEnum.FIRST_MINUTE -> LegacyOfferPromotion.TypeEnum.FIRST_MINUTE
        OfferPromotionResource.TypeEnum.LAST_MINUTE -> LegacyOfferPromotion.TypeEnum.LAST_MINUTE
        OfferPromotionResource.TypeEnum.OTHER -> LegacyOfferPromotion.TypeEnum.OTHER
        OfferPromotionResource.TypeEnum.PROMOTED_OFFER -> LegacyOfferPromotion.TypeEnum.PROMOTED_OFFER
    },
)
