/*
 * Holds what a payment-method radio option displays. fromPaymentMode builds it from a PaymentMode,
 * turning a missing description or identifier into an empty string and passing the name, PayU
 * confirmation and banks through unchanged.
 */
package com.syveza.tui.ui.payment

import java.util.Locale
import pl.valraren.library.repositories.domain.model.offers.Bank
import pl.valraren.library.repositories.domain.model.offers.PaymentMode
import pl.valraren.library.repositories.domain.model.offers.PayuDataConfirmation

data class PaymentMethodRadioViewModel(
        val description: String,
        val id: String,
        val name: String,
        val payuDataConfirmation: PayuDataConfirmation?,
        val banks: List<Bank>?
) {
    /**
     * Lowercasing first makes ids that differ only in case, such as CARD and card, give the same
     * hash. The result depends on the device's default locale.
     */
    fun getNormalizedIdHash(): Int {
        return this.id.lowercase(Locale.getDefault()).hashCode()
    }

    companion object {
        fun fromPaymentMode(paymentMode: PaymentMode): PaymentMethodRadioViewModel {
            return PaymentMethodRadioViewModel(
                    description = paymentMode.description ?: "",
                    id = paymentMode.identifier ?: "",
                    name = paymentMode.name,
                    payuDataConfirmation = paymentMode.payuDataConfirmation,
                    banks = paymentMode.banks
            )
        }
    }
}
