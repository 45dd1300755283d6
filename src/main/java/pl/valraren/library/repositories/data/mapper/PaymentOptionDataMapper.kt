/*
 * Copies a payment option resource into PaymentOptionData by named arguments, field for field.
 * Nothing is computed or defaulted, so the advance, remaining and total amounts arrive exactly as
 * the resource holds them.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PaymentOptionDataResource
import pl.valraren.library.repositories.domain.model.offers.PaymentOptionData

fun PaymentOptionDataResource.toDomain(): PaymentOptionData {
    return PaymentOptionData(
        active = active,
        advance = advance,
        advancePaymentAmount = advancePaymentAmount,
        advancePaymentDueDate = advancePaymentDueDate,
        advancePaymentPercentage = advancePaymentPercentage,
        code = code,
        description = description,
        label = label,
        priority = priority,
        remainingAmount = remainingAmount,
        selected = selected,
        total = total
    )
}
