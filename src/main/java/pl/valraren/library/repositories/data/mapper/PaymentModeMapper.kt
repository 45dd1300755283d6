/*
 * Converts a payment mode resource positionally, mapping each bank and the optional
 * `payuDataConfirmation` with their own mappers; a null banks list stays null.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PaymentModeResource
import pl.valraren.library.repositories.domain.model.offers.PaymentMode

fun PaymentModeResource.toDomain() = PaymentMode(
    active,
    banks?.map { bank -> bank.toDomain() },
    description,
    identifier,
    name,
    payuDataConfirmation?.toDomain()
)
