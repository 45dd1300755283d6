/*
 * Groups the special baggage texts with the section status and the order form. The texts are the
 * main, quantity, payment and transfer information, the popup and form-sent messages, and the
 * add-more prefix and suffix. Every field is nullable, so any one of them may be missing.
 */
package pl.valraren.library.repositories.data.model.reservation

/**
 * The special baggage section of a reservation: its texts and the order form.
 */
data class CustomBaggageResource(
    val status: Status? = null,
    val mainTextInformation: String? = null,
    val maxQuantityInformation: String? = null,
    val paymentTypeInformation: String? = null,
    val transferSelectionInformation: String? = null,
    val additionalTransportPaymentInformation: String? = null,
    val popupPriceChangeInformation: String? = null,
    val popupDefaultInformation: String? = null,
    val popupFormSendInformation: String? = null,
    val formSendTextInformation: String? = null,
    val addMoreBaggageInfoPrefix: String? = null,
    val addMoreBaggageInfoSuffix: String? = null,
    val formData: CustomBaggageFormDataResource? = null
) {
    /**
     * The four states the section can report, matched by constant name.
     */
    enum class Status {
        ENABLED,
        CHANGED,
        DISABLED,
        NOT_APPLICABLE,
    }
}
