/*
 * Describes a payment channel with its labels, type, variant names, links and options, all
 * optional.
 */
package pl.valraren.library.repositories.data.model

/**
 * The generated equals and hashCode compare the array fields by identity, not by their elements.
 */
data class PaymentChannelResource(
    val availablePaymentVariants: Array<String>? = null,
    val confirmationCode: String? = null,
    val confirmationLabel: String? = null,
    val description: String? = null,
    val descriptionLabel: String? = null,
    val links: Array<LinkResource>? = null,
    val name: String? = null,
    val paymentChannelOptions: Array<PaymentChannelOptionResource>? = null,
    val title: String? = null,
    val type: String? = null
)
