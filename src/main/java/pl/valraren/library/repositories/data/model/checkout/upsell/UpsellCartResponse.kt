/*
 * Groups upsell price variants with an action and a status string; every field defaults to null.
 */
package pl.valraren.library.repositories.data.model.checkout.upsell

data class UpsellCartResponse(val action: String? = null, val status: String? = null, val upsellVariants: List<UpsellPriceResponse>? = null) {

    companion object {
        const val SUCCESS_STATUS = "Success"
    }
}
