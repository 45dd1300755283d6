/*
 * Result of a payment option check, with a price change kept apart from failure.
 */
package pl.valraren.library.repositories.domain.model.checkout.payment

enum class PaymentOptionStatus { OK, PRICE_CHANGED, ERROR }
