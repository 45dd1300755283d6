/*
 * Holds reservation upsell details where every property is optional and defaults to null.
 */
package pl.valraren.library.repositories.data.model.upsell

import pl.valraren.library.repositories.data.model.LinkResource

data class ReservationUpsellInformationResource(
    val carrierName: String? = null,
    val code: String? = null,
    val links: Array<LinkResource>? = null,
    val options: Array<String>? = null,
    val secondaryName: String? = null
)
