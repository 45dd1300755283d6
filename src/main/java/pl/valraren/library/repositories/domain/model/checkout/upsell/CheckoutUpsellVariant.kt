/*
 * Immutable holder for one upsell offer: display texts, price, selection and visibility flags, a
 * CheckoutUpsellStatus, and nested UpsellInformation entries.
 */
package pl.valraren.library.repositories.domain.model.checkout.upsell

data class CheckoutUpsellVariant(
    val buttonLabel: String,
    val ccMessage: String,
    val code: String,
    val hidden: Boolean,
    val options: List<String>,
    val popupImageTitle: String,
    val popupImageUrl: String,
    val price: Double,
    val ribbon: String,
    val selected: Boolean,
    val status: CheckoutUpsellStatus,
    val summaryTitle: String,
    val title: String,
    val upsellId: String,
    val upsellInformation: List<UpsellInformation>
) {
    /**
     * Nested entry held in upsellInformation, with its own code, name, options and secondary name.
     */
    data class UpsellInformation(
        val code: String,
        val name: String,
        val options: List<String>,
        val secondaryName: String
    )
}
