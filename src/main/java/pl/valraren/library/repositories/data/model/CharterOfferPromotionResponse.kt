/*
 * Describes a promotion by label, description and optional type.
 */
package pl.valraren.library.repositories.data.model

data class CharterOfferPromotionResponse(
    val description: String? = null,

    val label: String? = null,

    val promotionType: PromotionType? = null,
) {

    /**
     * Each constant's value string equals its own name.
     */
    enum class PromotionType(val value: String) {

        FIRST_MINUTE("FIRST_MINUTE"),

        LAST_MINUTE("LAST_MINUTE"),

        OTHER("OTHER"),
    }
}
