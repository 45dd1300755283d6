/*
 * Builds a PaymentInformation even from a missing response; a null receiver or null fields turn
 * into empty strings.
 */
package pl.valraren.library.repositories.data.mapper.checkout.payment

import pl.valraren.library.repositories.data.model.checkout.payment.PaymentInformationResponse
import pl.valraren.library.repositories.domain.model.checkout.payment.PaymentInformation

fun PaymentInformationResponse?.toDomain(): PaymentInformation =
    PaymentInformation(
        transactionId = this?.transactionId.orEmpty(),
        redirectUri = this?.redirectUri.orEmpty()
    )
