/*
 * Carries paid and remaining amounts as doubles, while payment date and type stay as unparsed
 * strings.
 */
package pl.valraren.library.repositories.data.model

data class ReservationPaymentModeResource(
	val links: List<LinkResource>? = null,
	val paid: Double? = null,
	val remaining: Double? = null,
	val paymentDate: String? = null,
	val paymentType: String? = null
)
