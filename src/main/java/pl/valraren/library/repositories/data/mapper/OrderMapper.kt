/*
 * Builds the domain Order from a place-order response. Status and payment information are
 * converted with their mappers, null errors and null upsell variants are dropped, and null lists
 * stay null.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.checkout.order.PlaceOrderResponse
import pl.valraren.library.repositories.domain.model.payment.Order
import pl.valraren.library.repositories.data.mapper.checkout.payment.toDomain

fun PlaceOrderResponse.toLegacyDomain() = Order(
    orderStatus = orderStatus.toDomain(),
    errors = errors?.filterNotNull(),
    orderNumber = orderNumber,
    paymentInformation = paymentInformation?.toDomain(),
    smartXmlOrderNumber = smartXmlOrderNumber,
    upsellVariants = upsellVariants?.mapNotNull { it?.toDomain() }
)
