package pl.valraren.library.repositories.data.model.upsell

/**
 * An upsell of an upcoming reservation, bought or still on offer.
 */
data class UpsellResource(
    val name: String? = null,
    val type: UpsellTypeResource? = null
)
