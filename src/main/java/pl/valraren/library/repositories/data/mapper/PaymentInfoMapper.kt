/*
 * Maps payment info both ways between the domain model and the request resource, copying bank and
 * payment mode unchanged in each direction.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PaymentInfoResource
import pl.valraren.library.repositories.domain.model.payment.PaymentInfo

fun PaymentInfo.toData() = PaymentInfoResource(
    bank = bank,
    paymentMode = paymentMode
)

fun PaymentInfoResource.toDomain() = PaymentInfo(
    bank = bank,
    paymentMode = paymentMode
)
