/*
 * Maps RemainingPaymentResource to RemainingPayment by position, amount first and then
 * paymentDueDate, so the argument order must match the constructor.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.RemainingPaymentResource
import pl.valraren.library.repositories.domain.model.payment.RemainingPayment

internal fun RemainingPaymentResource.toDomain() = RemainingPayment(amount, paymentDueDate)
