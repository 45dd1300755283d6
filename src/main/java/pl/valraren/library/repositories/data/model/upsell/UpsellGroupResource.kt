/*
 * Models one upsell group with every property nullable and defaulting to null, so an instance can
 * be built with any subset of fields.
 */
package pl.valraren.library.repositories.data.model.upsell

import pl.valraren.library.repositories.data.model.LinkResource

data class UpsellGroupResource(

    val groupType: UpsellGroupTypeResource? = null,

    val links: List<LinkResource>? = null,

    val name: String? = null,

    val shortName: String? = null,

    val showIcon: Boolean? = null,

    val status: Status? = null,

    val type: UpsellTypeResource? = null,

    val roomIndex: Int? = null

) {

    /**
     * Each constant's value repeats its own name exactly.
     */
    enum class Status(val value: String) {

        SOLD_AND_AVAILABLE("SOLD_AND_AVAILABLE"),

        AVAILABLE("AVAILABLE"),

        SOLD("SOLD"),

        ORDERED("ORDERED")
    }
}
