/*
 * Turns an applied promotion resource into the domain model by copying its discount amount and
 * label.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.AppliedPromotionResource
import pl.valraren.library.repositories.domain.model.payment.AppliedPromotion

fun AppliedPromotionResource.toDomain(): AppliedPromotion = AppliedPromotion(
    discountAmount = discountAmount,
    label = label,
)
