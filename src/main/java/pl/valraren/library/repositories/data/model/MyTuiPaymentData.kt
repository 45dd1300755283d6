/*
 * Holds a payment mode and bank; from maps a PaymentInfoResource to it, giving null for null
 * input.
 */
package pl.valraren.library.repositories.data.model

data class MyTuiPaymentData(
        val paymentMode: String? = null,
        val bank: String? = null
) {
    companion object {
        fun from(data: PaymentInfoResource?) = data?.let { MyTuiPaymentData(data.paymentMode, data.bank) }
    }
}
