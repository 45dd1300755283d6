/*
 * Carries the outcome of a payment-option update as one nullable status of three possible values.
 */
package pl.valraren.library.repositories.data.model.checkout.payment

data class UpdatePaymentOptionResponse(val status: PaymentOptionStatusResponse?) {

    enum class PaymentOptionStatusResponse {
        OK,
        ERROR,
        PRICE_CHANGED
    }
}
