/*
 * Converts an order status response, keeping its message and storing the status enum's name, or
 * null when there is no status.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.checkout.order.PlaceOrderResponse
import pl.valraren.library.repositories.domain.model.payment.OrderStatus

fun PlaceOrderResponse.OrderStatusResponse.toDomain() = OrderStatus(message, status?.name)
