/*
 * Holds a reservation's custom-baggage status, display and popup texts, and form data, where every
 * property is nullable, so readers must handle absent values.
 */
package pl.valraren.library.repositories.domain.model.reservation

data class CustomBaggage(
    val status: Status?,
    val mainTextInformation: String?,
    val maxQuantityInformation: String?,
    val paymentTypeInformation: String?,
    val transferSelectionInformation: String?,
    val additionalTransportPaymentInformation: String?,
    val popupPriceChangeInformation: String?,
    val popupDefaultInformation: String?,
    val popupFormSendInformation: String?,
    val formSendTextInformation: String?,
    val addMoreBaggageInfoPrefix: String?,
    val addMoreBaggageInfoSuffix: String?,
    val formData: CustomBaggageFormData?,
) {
    /**
     * The status property may also be null, which is separate from all four of these values.
     */
    enum class Status {
        ENABLED,
        DISABLED,
        NOT_APPLICABLE,
        CHANGED,
    }
}
