/*
 * Converts payment option responses into domain PaymentOption values and update replies into a
 * PaymentOptionStatus. Nullable response fields are replaced with defaults through orFalse, orZero
 * and orEmpty.
 */
package pl.valraren.library.repositories.data.mapper.checkout.payment

import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.model.checkout.payment.PaymentOptionResponse
import pl.valraren.library.repositories.data.model.checkout.payment.UpdatePaymentOptionResponse
import pl.valraren.library.repositories.data.model.checkout.payment.UpdatePaymentOptionResponse.PaymentOptionStatusResponse
import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentOption
import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentOptionStatus

/**
 * The response field priority is stored as the domain index. advancePaymentAmount is the only
 * field copied without a default, so whatever it holds, including null, reaches the domain object.
 */
fun PaymentOptionResponse.toDomain(): PaymentOption =
    PaymentOption(
        active = active.orFalse(),
        advance = advance.orFalse(),
        advancePaymentAmount = advancePaymentAmount,
        advancePaymentDueDate = advancePaymentDueDate.orEmpty(),
        advancePaymentPercentage = advancePaymentPercentage.orEmpty(),
        code = code.orEmpty(),
        description = description.orEmpty(),
        index = priority.orZero(),
        label = label.orEmpty(),
        remainingAmount = remainingAmount.orZero(),
        selected = selected.orFalse(),
        total = total.orZero()
    )

/**
 * Only OK and PRICE_CHANGED keep their meaning. Every other status goes through else and becomes
 * ERROR.
 */
fun UpdatePaymentOptionResponse.toDomain(): PaymentOptionStatus =
    when (this.status) {
        PaymentOptionStatusResponse.OK -> PaymentOptionStatus.OK
        PaymentOptionStatusResponse.PRICE_CHANGED -> PaymentOptionStatus.PRICE_CHANGED
        else -> PaymentOptionStatus.ERROR
    }
