/*
 * Pairs a provider id with that provider's payment data entries, both optional.
 */
package pl.valraren.library.repositories.data.model.reservation

data class ReservationPaymentResponse(
    val paymentDataList: List<ReservationPaymentDataResponse>? = null,
    val providerId: String? = null,
)
