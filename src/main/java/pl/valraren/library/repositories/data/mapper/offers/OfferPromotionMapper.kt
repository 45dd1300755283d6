/*
 * Maps a promotion response into the domain OfferPromotion, passing each field through orEmpty and
 * renaming fontColor to contentColor.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.library.repositories.data.model.offers.OfferPromotionResponse
import pl.valraren.library.repositories.domain.model.offers.OfferPromotion

fun OfferPromotionResponse.toDomain(): OfferPromotion = OfferPromotion(
    backgroundColor = backgroundColor.orEmpty(),
    contentColor = fontColor.orEmpty(),
    label = label.orEmpty(),
    description = description.orEmpty(),
)
