/*
 * Holds what placing an order returns: a status and links always, while errors, order numbers,
 * payment and upsell details may be null.
 */
package pl.valraren.library.repositories.data.model

import pl.valraren.library.repositories.data.model.upsell.UpsellPriceResource

data class PlaceOrderResponse(
    val links: List<LinkResource>,
    val orderStatus: PlaceOrderStatusResource,
    val errors: List<String>? = null,
    val orderNumber: String? = null,
    val paymentInformation: PaymentInformationResource? = null,
    val smartXmlOrderNumber: String? = null,
    val upsellVariants: List<UpsellPriceResource>? = null,
)
