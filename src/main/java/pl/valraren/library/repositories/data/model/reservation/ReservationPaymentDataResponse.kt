/*
 * Describes one payment amount with its currency, paid and expiry flags, date and kind. Every
 * field but value is nullable and defaults to null, so value must always be given.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationPaymentDataResponse(
    val currency: String? = null,
    val linkEnabled: Boolean? = null,
    val paid: Boolean? = null,
    val payDateIso: String? = null,
    val paymentExpired: Boolean? = null,
    val paymentType: ReservationPaymentTypeResponse? = null,
    val value: Double,
) {
    /**
     * The seven kinds a payment entry can have, from advance and full payments to refunds and
     * discounts.
     */
    enum class ReservationPaymentTypeResponse {
        ADVANCE_PAYMENT,
        SURCHARGE_PAYMENT,
        FULL_PAYMENT,
        REFUND,
        RETURN_REQUEST_FROM_TPH,
        MANUAL_PAYMENT,
        DISCOUNT
    }
}
