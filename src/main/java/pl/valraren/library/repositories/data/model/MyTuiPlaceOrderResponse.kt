/*
 * Holds the result of placing an order: an optional status, error messages, payment transaction
 * details and upsell price variants, each null unless supplied.
 */
package pl.valraren.library.repositories.data.model

import pl.valraren.library.repositories.data.model.checkout.payment.PaymentInformationResponse
import pl.valraren.library.repositories.data.model.checkout.upsell.UpsellPriceResponse

data class MyTuiPlaceOrderResponse(
    val status: Status? = null,
    val errors: List<String>? = null,
    val payuTransactionInformationData: PaymentInformationResponse? = null,

    val upsellVariants: List<UpsellPriceResponse>? = null
) {
    /**
     * Each constant's value is a string equal to its own name, though typed as Any.
     */
    enum class Status(val value: Any) {
        SUCCESS("SUCCESS"),
        VARIANT_NOT_AVAILABLE("VARIANT_NOT_AVAILABLE"),
        RESERVATION_NOT_FOUND("RESERVATION_NOT_FOUND"),
        INVALID_STATE("INVALID_STATE"),
        INVALID_SESSION_ID("INVALID_SESSION_ID"),
        ERROR("ERROR");
    }
}
