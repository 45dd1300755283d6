/*
 * Holds one upsell variant: price, selection and visibility flags, status, room index and links.
 */
package pl.valraren.library.repositories.data.model.upsell

import pl.valraren.library.repositories.data.model.LinkResource

/**
 * Every property is nullable and defaults to null, so any field may be absent.
 */
data class UpsellVariantResource(
        val hidden: Boolean? = null,
        val links: List<LinkResource>? = null,
        val name: String? = null,
        val price: Double? = null,
        val selected: Boolean? = null,
        val status: String? = null,
        val upsellId: String? = null,
        val ccMessage: String? = null,
        val roomIndex: Int? = null
)
